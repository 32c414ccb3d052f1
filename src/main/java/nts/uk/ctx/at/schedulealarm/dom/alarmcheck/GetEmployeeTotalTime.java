/*
 * Reads an employee's total working time for a date from the daily record obtained through
 * Require, and returns that stored total directly.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;

/**
 * 
 *         社員総時間取得
 *
 */
public class GetEmployeeTotalTime {

	/** 日別の総労働を計算 */
	public static AttendanceTime get(Require require, EmployeeId employeeId, GeneralDate date) {

		// Falls back to zero when the daily record or its attendance time is absent, so the result
		// is never empty.
		return require.getDaily(employeeId, date)
				.flatMap(daily -> daily.getAttendanceTimeOfDailyPerformance())
				.map(time -> time.getActualWorkingTimeOfDaily().getTotalWorkingTime().getTotalTime())
				.orElseGet(() -> new AttendanceTime(0));
	}

	public static interface Require {

		Optional<IntegrationOfDaily> getDaily(EmployeeId sid, GeneralDate ymd);

	}
}
