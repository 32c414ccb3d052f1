/*
 * Result of the check in CheckEnoughAbsenceHoliday, holding an optional aggregation result
 * alongside the check error. create pairs an aggregation with NOT_ERROR, and createCheckError
 * pairs an error with no aggregation, so a result holds an aggregation only when the check reached
 * the aggregation step.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.absence;

import java.util.Optional;

import lombok.Getter;

import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.HolidayRemainResult;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.RemainCheckError;
import nts.uk.ctx.at.shared.dom.remainingnumber.absencerecruitment.export.query.PauseError;
import nts.uk.ctx.at.shared.dom.remainingnumber.absencerecruitment.export.query.algorithm.param.CompenLeaveAggrInfo;

/**
 * @see CheckEnoughAbsenceHoliday
 */
public class AbsenceHolidayRemainResult extends HolidayRemainResult {
	/** 代休集計結果 */
	@Getter
	private final Optional<CompenLeaveAggrInfo> compenResult;
	
	public AbsenceHolidayRemainResult(Optional<CompenLeaveAggrInfo> compenResult, RemainCheckError checkError){
		super(checkError);
		this.compenResult = compenResult;
	}
	
	/**
	 * 代休集計結果から作成
	 * @param compenResult 代休集計結果
	 * @return
	 */
	public static AbsenceHolidayRemainResult create(Optional<CompenLeaveAggrInfo> compenResult) {
		return new AbsenceHolidayRemainResult(compenResult, RemainCheckError.NOT_ERROR);
	}
	
	/**
	 * チェックエラーから作成
	 * @param checkError 残数チェックエラー
	 * @return
	 */
	public static AbsenceHolidayRemainResult createCheckError(RemainCheckError checkError) {
		return new AbsenceHolidayRemainResult(Optional.empty(), checkError);
	}
	
	@Override
	public boolean isError() {
		// The aggregation adds an error only when its error list contains PAUSEREMAINNUMBER. An
		// empty aggregation adds none, so create(Optional.empty()) is not an error.
		return super.isError() || this.compenResult.map(c -> c.getPError().contains(PauseError.PAUSEREMAINNUMBER)).orElse(false);
	}
}
