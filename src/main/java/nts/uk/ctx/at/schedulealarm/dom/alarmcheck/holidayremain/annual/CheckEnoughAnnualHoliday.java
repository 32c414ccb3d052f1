/*
 * Decides whether an employee's annual leave can be checked for a period, and returns either the
 * aggregation from the require object or the reason the check stopped. The settings are checked
 * before the closure start, so the closure lookup runs only when annual leave is managed.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.annual;

import java.util.Optional;

import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.record.dom.remainingnumber.annualleave.export.param.AggrResultOfAnnualLeave;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.RemainCheckError;
import nts.uk.ctx.at.shared.dom.vacation.setting.annualpaidleave.AnnualPaidLeaveSetting;
import nts.uk.ctx.at.shared.dom.workrule.closure.service.GetClosureStartForEmployee;

public class CheckEnoughAnnualHoliday {

	/**
	 * [1] 年休が足りない場合エラーにする
	 * @param require
	 * @param employeeId
	 * @param period
	 * @param cacheCarrier
	 */
	public static AnnualHolidayRemainResult check(Require require, String employeeId, DatePeriod period, CacheCarrier cacheCarrier) {
		// A missing setting counts the same as an unmanaged one.
		if (!require.getAnnualPaidLeaveSetting().map(c -> c.isManaged()).orElse(false)) {
			return AnnualHolidayRemainResult.createCheckError(RemainCheckError.NOT_MANAGED_REMAIN_ERROR);
		}

		// The period must end strictly after the closure start: a closure start on the 1st with a
		// period ending on the 1st gives PAST_DATE_RANGE_ERROR. No closure start gives
		// NOT_EXIST_CLOSURE_ERROR.
		return GetClosureStartForEmployee.algorithm(require, cacheCarrier, employeeId)
				.map(c -> period.end().after(c)
						? AnnualHolidayRemainResult.create(require.getAnnualError(employeeId, c, period))
						: AnnualHolidayRemainResult.createCheckError(RemainCheckError.PAST_DATE_RANGE_ERROR))
				.orElseGet(() -> AnnualHolidayRemainResult.createCheckError(RemainCheckError.NOT_EXIST_CLOSURE_ERROR));
	}

	public static interface Require extends GetClosureStartForEmployee.RequireM1 {

		Optional<AnnualPaidLeaveSetting> getAnnualPaidLeaveSetting();

		/**
		 * Receives the closure start as the start of aggregation, together with the requested
		 * period.
		 */
		Optional<AggrResultOfAnnualLeave> getAnnualError(String employeeId, GeneralDate closureStart, DatePeriod period);
	}
}
