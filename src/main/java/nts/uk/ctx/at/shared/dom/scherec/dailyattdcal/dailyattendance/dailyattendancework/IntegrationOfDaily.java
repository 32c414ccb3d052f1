/*
 * Immutable daily record for one employee and date: work information and optional attendance time.
 */
package nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.workinfomation.WorkInfoOfDailyAttendance;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.AttendanceTimeOfDailyAttendance;

/** 日別勤怠(Work) */
@Getter
@AllArgsConstructor
public class IntegrationOfDaily {

	private final String employeeId;

	private final GeneralDate ymd;

	private final WorkInfoOfDailyAttendance workInformation;

	private final Optional<AttendanceTimeOfDailyAttendance> attendanceTimeOfDailyPerformance;
}
