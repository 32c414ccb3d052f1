/*
 * Cuts a date period into back-to-back weeks, closing a week whenever a day falls on the company's
 * week-start day.
 */
package nts.uk.ctx.at.shared.dom.workrule.weekmanage;

import java.time.DayOfWeek;
import java.util.ArrayList;
import java.util.List;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;

/** 会社の週ルールで期間を区切る */
public class CreateWeekRuleManagementPeriod {

	/** 週の開始曜日で区切った週の一覧。最初と最後の週は期間に合わせて切り詰める */
	public static List<DatePeriod> createByPeriod(Require require, DatePeriod period) {
		DayOfWeek weekStart = require.getWeekStart();
		List<DatePeriod> weeks = new ArrayList<>();
		GeneralDate start = period.start();
		// Scanning from the second day avoids an empty first week when the period opens on the
		// week-start day; with a Monday start, Wednesday to the second Sunday gives Wed–Sun and
		// Mon–Sun.
		for (GeneralDate date = period.start().addDays(1); date.beforeOrEquals(period.end()); date = date.addDays(1)) {
			if (date.dayOfWeekEnum() == weekStart) {
				weeks.add(new DatePeriod(start, date.addDays(-1)));
				start = date;
			}
		}
		// The open week is closed at the period end, so a one-day period yields one single-day
		// week.
		weeks.add(new DatePeriod(start, period.end()));
		return weeks;
	}

	public static interface Require {

		/** 会社の週の開始曜日を取得する */
		DayOfWeek getWeekStart();
	}
}
