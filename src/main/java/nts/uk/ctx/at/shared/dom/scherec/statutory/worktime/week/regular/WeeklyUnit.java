/*
 * Holds the legal work time for one week, in minutes.
 */
package nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;

/** 1週間の法定労働時間 */
@Getter
@AllArgsConstructor
public class WeeklyUnit {

	private final AttendanceTime time;
}
