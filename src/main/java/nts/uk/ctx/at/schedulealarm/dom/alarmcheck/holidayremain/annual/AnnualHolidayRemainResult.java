/*
 * Result of the check in CheckEnoughAnnualHoliday, holding an optional annual-leave aggregation
 * alongside the check error. create pairs an aggregation with NOT_ERROR, while createCheckError
 * leaves the aggregation empty.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.annual;

import java.util.Optional;

import lombok.Getter;

import nts.uk.ctx.at.record.dom.remainingnumber.annualleave.export.param.AggrResultOfAnnualLeave;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.HolidayRemainResult;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.RemainCheckError;
import nts.uk.ctx.at.shared.dom.scherec.monthlyattdcal.monthly.erroralarm.AnnualLeaveError;

public class AnnualHolidayRemainResult extends HolidayRemainResult{
	/** 年休集計結果 */
	@Getter
	private final Optional<AggrResultOfAnnualLeave> annualResult;
	
	public AnnualHolidayRemainResult(Optional<AggrResultOfAnnualLeave> annualResult, RemainCheckError checkError){
		super(checkError);
		this.annualResult = annualResult;
	}
	
	/**
	 * 年休集計結果から作成
	 * @param annualResult 年休集計結果
	 * @return
	 */
	public static AnnualHolidayRemainResult create(Optional<AggrResultOfAnnualLeave> annualResult) {
		return new AnnualHolidayRemainResult(annualResult, RemainCheckError.NOT_ERROR);
	}
	
	/**
	 * チェックエラーから作成
	 * @param checkError 残数チェックエラー
	 * @return
	 */
	public static AnnualHolidayRemainResult createCheckError(RemainCheckError checkError) {
		return new AnnualHolidayRemainResult(Optional.empty(), checkError);
	}
	
	@Override
	public boolean isError() {
		// The aggregation makes the result an error only when it lists a unit-day shortage either
		// before or after a grant. Other annual-leave errors and an empty aggregation leave only
		// the base check error.
		return super.isError()
				|| this.annualResult
						.map(c -> c.getAnnualLeaveErrors().stream()
								.anyMatch(error -> (error
										.equals(AnnualLeaveError.SHORTAGE_AL_OF_UNIT_DAY_BFR_GRANT)
										|| error.equals(AnnualLeaveError.SHORTAGE_AL_OF_UNIT_DAY_AFT_GRANT))))
						.orElse(false);
	}
}
