/*
 * Totals an employee's night time over a period. It fetches the daily records through Require and
 * adds up the within-statutory and excess midnight minutes of each day into one monthly time.
 */
package nts.uk.ctx.at.shared.dom.scherec.aggregation.perdaily;

import java.util.List;

import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTimeMonth;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.TotalWorkingTime;

/** 夜勤時間を集計する */
public class AggregateNightShiftTime {

	/** 期間の日別勤怠の法定内と法定外の深夜時間の合計 */
	public static AttendanceTimeMonth aggregate(Require require, EmployeeId employeeId, DatePeriod period) {
		// Days without attendance time add nothing, and an empty list gives 0.
		return new AttendanceTimeMonth(require.getDailyList(employeeId, period).stream()
				.flatMap(daily -> daily.getAttendanceTimeOfDailyPerformance().stream())
				.mapToInt(time -> {
					TotalWorkingTime total = time.getActualWorkingTimeOfDaily().getTotalWorkingTime();
					// For example, 60 within-statutory minutes plus 30 excess minutes add 90 to
					// the total.
					return total.getWithinStatutoryTimeOfDaily().getWithinStatutoryMidNightTime().getTime().getTime().v()
							+ total.getExcessOfStatutoryTimeOfDaily().getExcessOfStatutoryMidNightTime().getTime().getTime().v();
				})
				.sum());
	}

	public static interface Require {

		/** 期間の日別勤怠を取得する */
		List<IntegrationOfDaily> getDailyList(EmployeeId employeeId, DatePeriod period);
	}
}
