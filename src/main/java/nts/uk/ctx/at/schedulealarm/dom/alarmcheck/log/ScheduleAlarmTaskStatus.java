/*
 * Lists alarm task states with integer codes 0 to 4.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

public enum ScheduleAlarmTaskStatus {

	/** 0: 実行中	 */
	RUNNING(0),
	/** 1: 完了		 */
	COMPLETE(1),
	/** 2: エラー	 */
	ERROR(2),
	/** 3: 例外		 */
	EXCEPTION(3),
	/** 4: キャンセル	 */
	CANCEL(4);

	public final int value;
	
	ScheduleAlarmTaskStatus(int value) {
		this.value = value;
	}
	
	/**
	 * Scans values() in turn and returns null for an unknown code, so valueOf(5) yields null.
	 */
	public static ScheduleAlarmTaskStatus valueOf(int value) {
		for(ScheduleAlarmTaskStatus val: values()) {
			if (val.value == value) return val;
		}
		
		return null;
	}
}
