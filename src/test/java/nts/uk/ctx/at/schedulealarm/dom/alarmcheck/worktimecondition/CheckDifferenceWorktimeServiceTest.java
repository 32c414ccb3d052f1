/*
 * Tests the work-time difference check for one employee on one date. It compares work time T1 in
 * the daily record with the work time in the employee's personal working condition. Each run stubs
 * the condition's day-of-week entries and the record's work type. The expected message shows which
 * personal setting was used and gives both work times as code and name.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.worktimecondition;

import static java.time.DayOfWeek.WEDNESDAY;
import static nts.uk.ctx.at.shared.dom.worktype.WorkTypeClassification.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.*;

import java.time.DayOfWeek;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.Fixture;
import nts.uk.ctx.at.shared.dom.workingcondition.*;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.shr.com.i18n.TextResource;

public class CheckDifferenceWorktimeServiceTest {

	/**
	 * 2026/12/02 is a Wednesday, so a WEDNESDAY entry applies to it.
	 */
	private static final GeneralDate D = GeneralDate.ymd(2026, 12, 2);
	private final CheckDifferenceWorktimeService.Require require = mock(CheckDifferenceWorktimeService.Require.class);
	{
		// This runs in an instance initializer, so each test's fresh instance stubs its own mock.
		// Codes A1, B1 and W1 carry Attendance, Shooting and HolidayWork.
		when(require.getWorkType("A1")).thenReturn(Optional.of(Fixture.oneDayWorkType("att", Attendance)));
		when(require.getWorkType("B1")).thenReturn(Optional.of(Fixture.oneDayWorkType("trip", Shooting)));
		when(require.getWorkType("W1")).thenReturn(Optional.of(Fixture.oneDayWorkType("hw", HolidayWork)));
		for (String c : List.of("T1", "T2", "T3", "T4"))
			when(require.getWorkTimeSetting(new WorkTimeCode(c))).thenReturn(Optional.of(Fixture.workTime(c + "n", false)));
	}

	private static SingleDayWorkInfo info(String time) {
		return new SingleDayWorkInfo(Optional.empty(), Optional.of(new WorkTimeCode(time)));
	}

	private List<String> check(Map<DayOfWeek, SingleDayWorkInfo> days, String record) {
		// T2 and T3 are the condition's first two settings, and days supplies the day-of-week
		// entries, empty when none are given.
		when(require.getWorkingConditionItem("S1", D)).thenReturn(Optional.of(new WorkingConditionItem(new WorkCategory(
				new PersonalWorkCategory(info("T2"), info("T3"), new PersonalDayOfWeek(days))), null)));
		when(require.getIntegrationOfDaily("S1", D)).thenReturn(Optional.of(Fixture.dailyWithoutTime("S1", D, record, "T1")));
		return CheckDifferenceWorktimeService.check(require, "S1", D).stream()
				.map(a -> a.getEmployeeId() + " " + a.getDate() + " " + a.getMessage()).collect(Collectors.toList());
	}

	private static List<String> expected(String id, String personal) {
		// Each work time appears as its code and name, e.g. T1 and T1n.
		return List.of("S1 2026/12/02 " + TextResource.localize(id, "T1 T1n", personal + " " + personal + "n"));
	}

	@Test
	public void differsFromWeekday() {
		assertEquals(expected("Msg_3356", "T2"), check(Map.of(), "A1"));
	}

	@Test
	public void personalWorkTimeSource() {
		Map<DayOfWeek, SingleDayWorkInfo> wed = Map.of(WEDNESDAY, info("T4"));
		// With a Wednesday entry, an Attendance record is compared with that entry's T4 under
		// Msg_3355.
		assertEquals(expected("Msg_3355", "T4"), check(wed, "A1"));
		// A Shooting record ignores the Wednesday entry and uses T2, as Attendance does when there
		// is no entry, while a HolidayWork record uses T3.
		assertEquals(expected("Msg_3356", "T2"), check(wed, "B1"));
		assertEquals(expected("Msg_3357", "T3"), check(wed, "W1"));
	}
}
