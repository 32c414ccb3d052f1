/*
 * Tests the check that counts holiday days in each week or four-week block of a period and reports
 * blocks with fewer days than needed. A helper stubs the holiday setting, a Monday week start, one
 * holiday and one attendance work type, and the daily records, then runs the check for employee e.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holiday;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.time.DayOfWeek;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.Fixture;
import nts.uk.ctx.at.shared.dom.common.days.FourWeekDays;
import nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday.HolidayCheckUnit;
import nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday.HolidayManagement;
import nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday.TreatmentHoliday;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeClassification;

public class CheckInsufficientHolidaysTest {

	private final CheckInsufficientHolidays.Require require = mock(CheckInsufficientHolidays.Require.class);

	/**
	 * Dates fall in one fixed year, so tests pass only month and day.
	 */
	private static GeneralDate d(int m, int d) {
		return GeneralDate.ymd(2026, m, d);
	}

	private List<InsufficientHolidaysAlarm> check(HolidayCheckUnit unit, int need, GeneralDate startDate,
			DatePeriod period, DatePeriod worksPeriod, int... holidays) {
		// The needed count is wrapped as FourWeekDays whatever the unit; startDate may be null for
		// the weekly unit.
		when(require.getHoliday()).thenReturn(new TreatmentHoliday(new HolidayManagement(unit, new FourWeekDays(need), startDate)));
		when(require.getWeekStart()).thenReturn(DayOfWeek.MONDAY);
		when(require.getWorkType("H")).thenReturn(Optional.of(Fixture.oneDayWorkType("H", WorkTypeClassification.Holiday)));
		when(require.getWorkType("W")).thenReturn(Optional.of(Fixture.oneDayWorkType("W", WorkTypeClassification.Attendance)));
		// Each listed day of month 12 becomes a holiday record with no work time and zero minutes.
		List<IntegrationOfDaily> works = IntStream.of(holidays).mapToObj(i -> Fixture.daily("e", d(12, i), "H", null, 0))
				.collect(Collectors.toList());
		// An attendance day on day 8 is added in every case; both tests would pass no alarm if it
		// counted, so they show attendance is not counted.
		works.add(Fixture.daily("e", d(12, 8), "W", null, 480));
		// Works are stubbed only for worksPeriod, and any other range gets the mock's empty list,
		// so worksPeriod pins the range the check reads.
		when(require.getWorks("e", worksPeriod)).thenReturn(works);
		return CheckInsufficientHolidays.check(require, "e", period);
	}

	@Test
	public void oneWeek() {
		// The period starts on a Wednesday but works are read from the Monday before, so the first
		// week is read in full; the holiday on day 1 covers it, and the next Monday-to-Sunday week
		// has 0 of 1.
		assertEquals(List.of(new InsufficientHolidaysAlarm(new DatePeriod(d(12, 7), d(12, 13)), 0, new FourWeekDays(1))),
				check(HolidayCheckUnit.ONE_WEEK, 1, null, new DatePeriod(d(12, 2), d(12, 13)),
						new DatePeriod(d(11, 30), d(12, 13)), 1));
	}

	@Test
	public void fourWeekBlocksFromStartDate() {
		// Blocks are counted from startDate; both start dates lie whole multiples of 28 days from
		// the first block's start, 28 before and 56 after, so both give the same blocks.
		DatePeriod period = new DatePeriod(d(12, 2), d(12, 31));
		for (GeneralDate start : List.of(d(11, 1), GeneralDate.ymd(2027, 1, 24))) {
			// The first block, which begins before the period, has holidays 5, 12 and 19 in it,
			// three of four; the next has 27 to 30 and passes.
			assertEquals(List.of(new InsufficientHolidaysAlarm(new DatePeriod(d(11, 29), d(12, 26)), 3, new FourWeekDays(4))),
					check(HolidayCheckUnit.FOUR_WEEK, 4, start, period, period, 5, 12, 19, 27, 28, 29, 30));
		}
	}
}
