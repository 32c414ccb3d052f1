/*
 * Holds the company's daily and weekly legal work times.
 */
package nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 会社の通常勤務の法定労働時間 */
@Getter
@AllArgsConstructor
public class RegularLaborTimeCom {

	private final DailyUnit dailyTime;

	private final WeeklyUnit weeklyTime;
}
