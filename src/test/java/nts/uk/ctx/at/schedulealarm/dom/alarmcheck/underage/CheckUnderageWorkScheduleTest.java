/*
 * Tests the underage work-schedule check for one employee born in December, with units of 480
 * minutes a day and 2400 a week, and weeks starting on Monday. Each error is flattened to a string
 * of type, period, limit<actual and night time. The expected lists therefore show the order:
 * per-day errors in date order, then the weekly ones. Day stubs build up within a test while check
 * re-stubs the birth date, so one data set is checked at two ages.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.underage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.time.DayOfWeek;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.Fixture;
import nts.uk.ctx.at.shared.dom.adapter.employee.PersonEmpBasicInfoImport;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.DailyUnit;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.RegularLaborTimeCom;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.WeeklyUnit;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;

public class CheckUnderageWorkScheduleTest {

	private static final EmployeeId ID = new EmployeeId("e");
	private final CheckUnderageWorkSchedule.Require require = mock(CheckUnderageWorkSchedule.Require.class);

	private static GeneralDate d(int day) {
		return GeneralDate.ymd(2026, 12, day);
	}

	private void day(int day, String workTime, int total, int night) {
		// Both night figures get the same value, and the expected night times are their sum, e.g.
		// 30 + 30 = 60.
		when(require.getDaily(ID, d(day))).thenReturn(Optional.of(Fixture.daily("e", d(day), "W", workTime, total, night, night)));
	}

	private List<String> check(int birthYear, int birthDay, int start, int end) {
		when(require.getEmployee(ID)).thenReturn(new PersonEmpBasicInfoImport(GeneralDate.ymd(birthYear, 12, birthDay)));
		when(require.getRegularLaborTimeCom()).thenReturn(new RegularLaborTimeCom(
				new DailyUnit(new AttendanceTime(480)), new WeeklyUnit(new AttendanceTime(2400))));
		when(require.getWeekStart()).thenReturn(DayOfWeek.MONDAY);
		// F is built with the flag true and R with false. In these cases only a day on F gives a
		// FLEX row.
		when(require.getWorkTime(new WorkTimeCode("F"))).thenReturn(Optional.of(Fixture.workTime("F", true)));
		when(require.getWorkTime(new WorkTimeCode("R"))).thenReturn(Optional.of(Fixture.workTime("R", false)));
		return CheckUnderageWorkSchedule.check(require, ID, new DatePeriod(d(start), d(end))).stream()
				.map(e -> e.getType() + " " + e.getPeriod().toString().replace("2026/", "")
						+ e.getOverTime().map(o -> " " + o.getLegalTime() + "<" + o.getRecordScheduleTime()).orElse("")
						+ e.getNightTime().map(t -> " " + t.v()).orElse(""))
				.collect(Collectors.toList());
	}

	@Test
	public void underageErrors() {
		day(7, "F", 480, 0);
		day(8, "R", 480, 30);
		day(9, "R", 540, 0);
		day(10, "R", 480, 0);
		day(11, null, 480, 0);
		// 12/07 is a Monday, so 12/07~12/13 is one whole week. Its total 480 + 480 + 540 + 480 +
		// 480 = 2460 counts both the flex day and the day with no work time, while only 12/09
		// passes 480 on its own.
		assertEquals(List.of("FLEX 12/07~12/07", "NIGHT 12/08~12/08 60", "OVER_DAILY_UPPER 12/09~12/09 480<540",
				"OVER_WEEKLY_UPPER 12/07~12/13 2400<2460"), check(2010, 1, 7, 13));
		// Born 2008/12/07, the employee turns 18 on the period's first day, and no error is
		// expected.
		assertEquals(List.of(), check(2008, 7, 7, 13));
	}

	@Test
	public void underagePeriodAndWeeks() {
		for (int day : new int[] { 6, 7, 16 })
			day(day, "R", 2401, 0);
		day(9, "R", 0, 5);
		day(10, "R", 0, 5);
		String d6 = "OVER_DAILY_UPPER 12/06~12/06 480<2401", d7 = "OVER_DAILY_UPPER 12/07~12/07 480<2401",
				n9 = "NIGHT 12/09~12/09 10", w1 = "OVER_WEEKLY_UPPER 12/02~12/06 2400<2401";
		// 12/02 is a Wednesday, so the period clips the weeks to 12/02~12/06 and 12/14~12/16. A
		// day with total 0 still gives its night error.
		assertEquals(List.of(d6, d7, n9, "NIGHT 12/10~12/10 10", "OVER_DAILY_UPPER 12/16~12/16 480<2401", w1,
				"OVER_WEEKLY_UPPER 12/07~12/13 2400<2401", "OVER_WEEKLY_UPPER 12/14~12/16 2400<2401"), check(2010, 1, 2, 16));
		// Turning 18 on 12/10 ends the checks the day before, so 12/10 and 12/16 drop out and the
		// second week stops at 12/09.
		assertEquals(List.of(d6, d7, n9, w1, "OVER_WEEKLY_UPPER 12/07~12/09 2400<2401"), check(2008, 10, 2, 16));
	}
}
