/*
 * Holds one underage alarm: the employee, the dates, the error type, and optionally the
 * limit-versus-actual times or the night time. The four static factories fix which optionals are
 * filled. Daily and weekly errors carry overTime, night errors carry nightTime, and flex errors
 * carry neither.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.underage;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;

@Getter
@AllArgsConstructor
/**
 * アラームを発生させるかチェックする
 */
public class UnderageCheckError {

	private final EmployeeId employeeId;
	
	/**
	 * A single day for the daily, night and flex errors; the week's dates for the weekly error.
	 */
	private final DatePeriod period;
	/** エラーの種類 */
	private final UnderageCheckErrorType type;
	/** 上限超過 */
	private final Optional<OverTime> overTime;
	/** 深夜時間 */
	private final Optional<AttendanceTime> nightTime;
	
	@Getter
	@AllArgsConstructor
	public static class OverTime {
		/**
		 * legalTime is the limit from the statutory setting, and recordScheduleTime is the total
		 * found; the checks create this only when the total is greater.
		 */
		private final int legalTime;
		private final int recordScheduleTime;
	}

	/**
	 * 上限超過（日単位）
	 */
	public static UnderageCheckError createDaily(EmployeeId employeeId, GeneralDate date, int legalTime, int recordScheduleTime) {
		return new UnderageCheckError(employeeId, DatePeriod.oneDay(date),
				UnderageCheckErrorType.OVER_DAILY_UPPER,
				Optional.of(new OverTime(legalTime, recordScheduleTime)),
				Optional.empty());
	}
	
	/**
	 * 上限超過（週単位）
	 */
	public static UnderageCheckError createWeekly(EmployeeId employeeId, DatePeriod period, int legalTime, int recordScheduleTime) {
		return new UnderageCheckError(employeeId, period,
				UnderageCheckErrorType.OVER_WEEKLY_UPPER,
				Optional.of(new OverTime(legalTime, recordScheduleTime)),
				Optional.empty());
	}
	
	/**
	 * 深夜時間
	 */
	public static UnderageCheckError createNight(EmployeeId employeeId, GeneralDate date, AttendanceTime nightTime) {
		return new UnderageCheckError(employeeId, DatePeriod.oneDay(date),
				UnderageCheckErrorType.NIGHT,
				Optional.empty(),
				Optional.of(nightTime));
	}
	
	/**
	 * フレックス
	 */
	public static UnderageCheckError createFlex(EmployeeId employeeId, GeneralDate date) {
		return new UnderageCheckError(employeeId, DatePeriod.oneDay(date),
				UnderageCheckErrorType.FLEX,
				Optional.empty(),
				Optional.empty());	
	}
}
