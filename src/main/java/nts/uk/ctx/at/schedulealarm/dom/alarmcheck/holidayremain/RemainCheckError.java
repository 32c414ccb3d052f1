/*
 * Error codes for remaining-leave checks, each with a fixed int value from 0 (no error) to 3.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain;

import lombok.val;

/**
 * 残数チェックエラー
 */
public enum RemainCheckError {

	/** 【0】エラーなし */
	NOT_ERROR(0),
	/** 【1】締めが存在しないエラー */
	NOT_EXIST_CLOSURE_ERROR(1),
	/** 【2】過去にさかのぼるエラー */
	PAST_DATE_RANGE_ERROR(2),
	/** 【3】残数管理されていないエラー */
	NOT_MANAGED_REMAIN_ERROR(3);
	
	public final int value;
	
	private RemainCheckError(int i) {
		this.value = i;
	}
	
	/**
	 * Scans all constants for a matching value and returns null when none matches, for example for
	 * 4.
	 */
	public RemainCheckError valueOf(int i) {
		for(val check : RemainCheckError.values()) {
			if(check.value == i) {
				return check;
			}
		}
		return null;
	}
}
