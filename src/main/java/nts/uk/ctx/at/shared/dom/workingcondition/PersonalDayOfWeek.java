/*
 * Maps days of the week to a single-day work setting. It looks up a date by its day of week, and
 * an empty map means no day has its own setting.
 */
package nts.uk.ctx.at.shared.dom.workingcondition;

import java.time.DayOfWeek;
import java.util.Map;
import java.util.Optional;

import lombok.AllArgsConstructor;

import nts.arc.time.GeneralDate;

/** 個人曜日別勤務: 設定のある曜日だけを持つ */
@AllArgsConstructor
public class PersonalDayOfWeek {

	private final Map<DayOfWeek, SingleDayWorkInfo> schedules;

	/** 指定日の曜日の勤務 */
	public Optional<SingleDayWorkInfo> getSingleDaySchedule(GeneralDate date) {
		// A day with no entry gives an empty Optional.
		return Optional.ofNullable(schedules.get(date.dayOfWeekEnum()));
	}

	/** どの曜日にも設定がない（平日時の設定を使う） */
	public boolean checkWorkInWeek() {
		return schedules.isEmpty();
	}
}
