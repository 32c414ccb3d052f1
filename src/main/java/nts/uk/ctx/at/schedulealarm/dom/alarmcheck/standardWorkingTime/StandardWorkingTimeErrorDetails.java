package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.standardWorkingTime;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.val;

import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.MonthlyEstimateTime;
import nts.uk.ctx.at.shared.dom.workingcondition.WorkingSystem;

/**
 * 法定労働時間超過エラー詳細
 */
@Getter
@AllArgsConstructor
public class StandardWorkingTimeErrorDetails {
	
	private final String employeeId;
	
	private final DatePeriod period;
	
	/**
	 * The factories below leave this empty for a period mismatch and fill it for an excess.
	 */
	private final Optional<TimeViolationContents> timeViolationContents;
	
	/**
	 * Built when the checked period differs from the closure period, so no working system or times
	 * are recorded.
	 */
	public static StandardWorkingTimeErrorDetails createPeriodMismatch(
			String employeeId, DatePeriod period) {
		return new StandardWorkingTimeErrorDetails(employeeId, period, Optional.empty());
	}
	
	/**
	 * Built when total time exceeds legal time, bundling the working system with both times.
	 */
	public static StandardWorkingTimeErrorDetails createExceedStandardWorkingTime(
			String employeeId, DatePeriod period, WorkingSystem workingSystem, MonthlyEstimateTime legalWorkingTime, MonthlyEstimateTime totalWorkingTime) {
		val timeViolation = new TimeViolationContents(workingSystem, legalWorkingTime, totalWorkingTime);
		return new StandardWorkingTimeErrorDetails(employeeId, period, Optional.of(timeViolation));
	}

}
