/*
 * Kinds of underage error, each with a fixed int value from 0 to 3.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.underage;

import lombok.val;

public enum UnderageCheckErrorType {
	
	/** フレックス勤務だった */
	FLEX(0),
	/** 深夜時間発生 */
	NIGHT(1),
	/** 1日　上限超過 */
	OVER_DAILY_UPPER(2),
	/** 1週間　上限超過 */
	OVER_WEEKLY_UPPER(3);
	
	public final int value;

	private UnderageCheckErrorType(int value) {
		this.value = value;
	}
	
	/**
	 * Returns null when no constant has the given value.
	 */
	public UnderageCheckErrorType valueOf(int value) {
		for(val error :values()) {
			if(error.value == value) {
				return error;
			}
		}
		return null;
	}
}
