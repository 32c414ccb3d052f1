/*
 * Decides whether an employee's remaining substitute leave can be checked for a period, and
 * returns either the aggregation from the require object or the reason the check stopped.
 * Management is tested first, then the closure start, so an unmanaged employee never reaches the
 * closure lookup.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.absence;

import java.util.Optional;

import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.RemainCheckError;
import nts.uk.ctx.at.shared.dom.remainingnumber.absencerecruitment.export.query.algorithm.param.CompenLeaveAggrInfo;
import nts.uk.ctx.at.shared.dom.vacation.setting.subst.CheckEmployeeSubstVacation;
import nts.uk.ctx.at.shared.dom.workrule.closure.service.GetClosureStartForEmployee;

public class CheckEnoughAbsenceHoliday {

	/**
	 * [1] 代休が足りない場合エラーにする
	 * @param require
	 * @param companyId
	 * @param employeeId
	 * @param period
	 * @param cacheCarrier
	 */
	public static AbsenceHolidayRemainResult check(Require require, String companyId, String employeeId, DatePeriod period, CacheCarrier cacheCarrier) {
		// Management is judged as of the period's last day.
		if (!CheckEmployeeSubstVacation.check(require, companyId, employeeId, period.end(), cacheCarrier)) {
			return AbsenceHolidayRemainResult.createCheckError(RemainCheckError.NOT_MANAGED_REMAIN_ERROR);
		}

		// Aggregation runs from the closure start only when the period ends strictly after it.
		// With a closure start on the 1st, a period ending on the 1st gives PAST_DATE_RANGE_ERROR.
		// With no closure start, the result is NOT_EXIST_CLOSURE_ERROR.
		return GetClosureStartForEmployee.algorithm(require, cacheCarrier, employeeId)
				.map(c -> (period.end().after(c)
						? AbsenceHolidayRemainResult.create(require.getAbsenceError(employeeId, c, period))
						: AbsenceHolidayRemainResult.createCheckError(RemainCheckError.PAST_DATE_RANGE_ERROR)))
				.orElseGet(() -> AbsenceHolidayRemainResult.createCheckError(RemainCheckError.NOT_EXIST_CLOSURE_ERROR));
	}

	public static interface Require extends GetClosureStartForEmployee.RequireM1, CheckEmployeeSubstVacation.Require {

		/**
		 * Receives the closure start found above along with the whole requested period.
		 */
		Optional<CompenLeaveAggrInfo> getAbsenceError(String employeeId, GeneralDate closureStart, DatePeriod period);
	}
}
