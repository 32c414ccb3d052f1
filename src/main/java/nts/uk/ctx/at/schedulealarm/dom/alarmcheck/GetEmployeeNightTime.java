/*
 * Computes one employee's midnight working time for a date. It adds the within-statutory and
 * excess-of-statutory midnight times from that day's daily record, which it reads through the
 * caller-supplied Require.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.TotalWorkingTime;

/** 社員夜間時間取得 */
public class GetEmployeeNightTime {

	/** 日別の夜間時間合計を計算 */
	public static AttendanceTime get(Require require, EmployeeId employeeId, GeneralDate date) {
		
		// Yields zero when there is no daily record or no attendance time, so callers always get a
		// value. For example, midnight values of 60 within and 30 excess give 90.
		return require.getDaily(employeeId, date)
				.flatMap(daily -> daily.getAttendanceTimeOfDailyPerformance())
				.map(time -> {
					TotalWorkingTime total = time.getActualWorkingTimeOfDaily().getTotalWorkingTime();
					AttendanceTime within = total.getWithinStatutoryTimeOfDaily().getWithinStatutoryMidNightTime().getTime().getTime();
					AttendanceTime without = total.getExcessOfStatutoryTimeOfDaily().getExcessOfStatutoryMidNightTime().getTime().getTime();
					return new AttendanceTime(within.v() + without.v());
				})
				.orElseGet(() -> new AttendanceTime(0));
	}

	public static interface Require {

		Optional<IntegrationOfDaily> getDaily(EmployeeId sid, GeneralDate ymd);

	}
}
