/*
 * Splits time into management periods for holiday counting and returns, in date order, each period
 * that overlaps the given period. With one-week units the blocks are 7 days starting on the
 * company's week start day. With four-week units they are 28-day blocks aligned to the configured
 * start date. Every block carries the same required holiday count.
 */
package nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.workrule.weekmanage.CreateWeekRuleManagementPeriod;

/** 休日の扱い */
@Getter
@AllArgsConstructor
public class TreatmentHoliday {

	private final HolidayManagement holidayManagement;

	/**
	 * 期間と重なる管理期間ごとの休日日数管理（日付順）
	 * 1週間単位: 会社の週の開始曜日からの週、4週間単位: 起算日から数えた28日ごと
	 */
	public List<HolidayNumberManagement> getHolidayNumberManagementContainingPeriod(Require require, DatePeriod period) {
		int days;
		GeneralDate start;
		if (holidayManagement.getUnitManagementPeriod() == HolidayCheckUnit.ONE_WEEK) {
			days = 7;
			start = period.start();
			DayOfWeek weekStart = require.getWeekStart();
			// Steps back from the period start to the nearest week start day, which takes at most
			// 6 steps.
			while (start.dayOfWeekEnum() != weekStart) {
				start = start.addDays(-1);
			}
		} else {
			days = 28;
			start = holidayManagement.getStartDate();
			// Moves the 28-day start back until it is on or before the period start. The next loop
			// moves it forward until its block reaches the period start. For example, with a start
			// date of 29 January and a period starting 1 January, it moves back to 1 January,
			// giving a block of 1 to 28 January.
			while (start.after(period.start())) {
				start = start.addDays(-days);
			}
			while (start.addDays(days - 1).before(period.start())) {
				start = start.addDays(days);
			}
		}
		List<HolidayNumberManagement> managements = new ArrayList<>();
		// Adds whole blocks until one would start after the period end, so the last block can
		// reach past the period end.
		for (; start.beforeOrEquals(period.end()); start = start.addDays(days)) {
			managements.add(new HolidayNumberManagement(new DatePeriod(start, start.addDays(days - 1)),
					holidayManagement.getHolidayDays()));
		}
		return managements;
	}

	public static interface Require extends CreateWeekRuleManagementPeriod.Require {
	}
}
