/*
 * Holds an attendance time in minutes as a calculated time.
 */
package nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;

/** 計算付き時間 */
@Getter
@AllArgsConstructor
public class TimeWithCalculation {

	private final AttendanceTime time;
}
