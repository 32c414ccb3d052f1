/*
 * Immutable result of one failed foreigner check, built through the factory methods. Status errors
 * carry the whole checked period and no detail. Limit errors carry one date or one weekly window,
 * plus the total and the upper that were compared.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.foreigner;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;

/**
 * 外国人のチェック結果
 * 
 *
 */
@Getter
@AllArgsConstructor
public class ForeignerCheckError {

	private final EmployeeId employeeId;
	
	private final DatePeriod period;
	
	private final ForeignerCheckErrorType type;
	
	/**
	 * Empty for the stay-period and qualification errors, present for the daily and weekly limit
	 * errors.
	 */
	private final Optional<ErrorDetail> detail;
	
	public static ForeignerCheckError createStayPeriodError(EmployeeId employeeId, DatePeriod period) {
		return new ForeignerCheckError(employeeId, period, ForeignerCheckErrorType.OUTSIDE_STAY_PERIOD, Optional.empty());
	}
	
	public static ForeignerCheckError createQualificationError(EmployeeId employeeId, DatePeriod period) {
		return new ForeignerCheckError(employeeId, period, ForeignerCheckErrorType.OUTSIDE_QUALIFICATION, Optional.empty());
	}

	/**
	 * The period covers only the given date, built with DatePeriod.oneDay.
	 */
	public static ForeignerCheckError createDailyError(EmployeeId employeeId, GeneralDate date, int total, int upper) {
		return new ForeignerCheckError(employeeId, DatePeriod.oneDay(date), ForeignerCheckErrorType.OVER_DAILY_UPPER,
				Optional.of(new ErrorDetail(total, upper)));
	}
	
	public static ForeignerCheckError createWeeklyError(EmployeeId employeeId, DatePeriod period, int total, int upper) {
		return new ForeignerCheckError(employeeId, period, ForeignerCheckErrorType.OVER_WEEKLY_UPPER,
				Optional.of(new ErrorDetail(total, upper)));
	}
	
	/**
	 * Pairs the measured total with the upper limit it exceeded in CheckOverWorkTime.
	 */
	@Getter
	@AllArgsConstructor
	public static class ErrorDetail {
		
		private final int totalTime;
		
		private final int upperTime;
		
	}
}
