/*
 * Records who ran an alarm task and its status, and newCreate starts each log at RUNNING.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public class ScheduleAlarmExecuteLog {
	private final String taskId;
	
	private final String executor;
	
	/**
	 * Unlike the other fields, status is not final, and later states go through the repository
	 * update by task id.
	 */
	private ScheduleAlarmTaskStatus status;
	
	public static ScheduleAlarmExecuteLog newCreate(String taskId, String executor) {
		return new ScheduleAlarmExecuteLog(taskId, executor, ScheduleAlarmTaskStatus.RUNNING);
	}
}
