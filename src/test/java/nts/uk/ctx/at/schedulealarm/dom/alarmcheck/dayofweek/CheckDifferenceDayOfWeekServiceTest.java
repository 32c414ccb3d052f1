/*
 * Checks the service that compares the work type recorded for a day with the work set in the
 * employee's working conditions for that weekday, and the alarm message it builds.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.dayofweek;

import static java.time.DayOfWeek.*;
import static nts.uk.ctx.at.shared.dom.worktype.WorkTypeClassification.*;
import static nts.uk.shr.com.i18n.TextResource.localize;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.time.DayOfWeek;
import java.util.Map;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import nts.arc.error.BusinessException;
import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.Fixture;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.worktimecondition.AlarmWorktime;
import nts.uk.ctx.at.shared.dom.workingcondition.*;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeCode;

public class CheckDifferenceDayOfWeekServiceTest {

	private static final GeneralDate D = GeneralDate.ymd(2026, 12, 2);
	private final CheckDifferenceDayOfWeekService.Require require = mock(CheckDifferenceDayOfWeekService.Require.class);
	{
		// H1 is a holiday and A1 an attendance work type, T1 a regular work time named day; other
		// codes, such as X9, come back empty.
		when(require.getWorkType("H1")).thenReturn(Optional.of(Fixture.oneDayWorkType("hol", Holiday)));
		when(require.getWorkType("A1")).thenReturn(Optional.of(Fixture.oneDayWorkType("att", Attendance)));
		when(require.getWorkTimeSetting(new WorkTimeCode("T1"))).thenReturn(Optional.of(Fixture.workTime("day", false)));
	}

	private Optional<AlarmWorktime> check(DayOfWeek day, String type, String time, String record) {
		// A null type or time becomes empty, so a condition can set just one of them.
		SingleDayWorkInfo info = new SingleDayWorkInfo(Optional.ofNullable(type).map(WorkTypeCode::new),
				Optional.ofNullable(time).map(WorkTimeCode::new));
		// The condition has one weekday entry; the other category parts are null.
		when(require.getWorkingConditionItem("S1", D)).thenReturn(Optional.of(new WorkingConditionItem(new WorkCategory(
				new PersonalWorkCategory(null, null, new PersonalDayOfWeek(Map.of(day, info)))), null)));
		when(require.getIntegrationOfDaily("S1", D)).thenReturn(Optional.of(Fixture.dailyWithoutTime("S1", D, record, null)));
		return CheckDifferenceDayOfWeekService.check(require, "S1", D);
	}

	@Test
	public void holidayOnAttendanceDay() {
		// D is a Wednesday: A1 is expected and H1 recorded. Message arguments join code and name,
		// with the recorded type first.
		AlarmWorktime alarm = check(WEDNESDAY, "A1", null, "H1").get();
		assertEquals("S1 2026/12/02", alarm.getEmployeeId() + " " + alarm.getDate());
		assertEquals(localize("Msg_3464", "H1 hol", "A1 att"), alarm.getMessage());
		// An unknown recorded type throws Msg_590 instead of returning no alarm.
		assertEquals("Msg_590", assertThrows(BusinessException.class, () -> check(WEDNESDAY, "A1", null, "X9")).getMessage());
	}

	@Test
	public void messages() {
		// With only T1 set, the recorded holiday is reported against the work time's code and
		// name.
		assertEquals(localize("Msg_3353", "H1 hol", "T1 day"), check(WEDNESDAY, null, "T1", "H1").get().getMessage());
		assertEquals(localize("Msg_3465", "A1 att", "H1 hol"), check(WEDNESDAY, "H1", null, "A1").get().getMessage());
		// Only MONDAY is set, so Wednesday has no condition, and the text of KSU001_4176 fills the
		// expected-work argument.
		assertEquals(localize("Msg_3465", "A1 att", localize("KSU001_4176")), check(MONDAY, "A1", null, "A1").get().getMessage());
	}
}
