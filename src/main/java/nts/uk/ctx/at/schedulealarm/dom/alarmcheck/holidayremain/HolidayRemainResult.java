/*
 * Base result of a remaining-leave check, holding the check error that subclasses combine with
 * their own aggregation results.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 残数チェック結果
 */
@AllArgsConstructor
@Getter
public abstract class HolidayRemainResult {
	
	/** 残数チェックエラー */
	private final RemainCheckError checkError;
	
	/**
	 * エラーを持っているか
	 * @return
	 */
	public boolean isError() {
		// Any code other than NOT_ERROR counts as an error.
		return !this.checkError.equals(RemainCheckError.NOT_ERROR);
	}
}
