package nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 日別勤怠の勤怠時間 */
@Getter
@AllArgsConstructor
public class AttendanceTimeOfDailyAttendance {

	/** 実働時間 */
	private final ActualWorkingTimeOfDaily actualWorkingTimeOfDaily;
}
