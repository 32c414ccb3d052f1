/*
 * Tests the night-shift upper-limit check against a mocked Require. Two employees share the same
 * three daily rows but differ in whether their medical work style is night-shift only, and each
 * style maps to its own monthly limit. An error is expected only where the total passes that
 * limit, and none for an employee with no work style.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.nightshift;

import static nts.uk.ctx.at.shared.dom.employeeworkway.medicalcare.medicalworkstyle.NightShiftUpperLimitCheckType.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.Fixture;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTimeMonth;
import nts.uk.ctx.at.shared.dom.employeeworkway.medicalcare.medicalworkstyle.EmpMedicalWorkStyleHistoryItem;

class CheckNightShiftUpperLimitTest {

	@Test
	void check() {
		var require = mock(CheckNightShiftUpperLimit.Require.class);
		var period = new DatePeriod(GeneralDate.ymd(2026, 12, 1), GeneralDate.ymd(2026, 12, 31));
		for (var sid : List.of("night", "day")) {
			// Stubbed only at the period's last day, so the check must read the work style on that
			// date. Other dates, and the employee "none", get Mockito's empty Optional.
			when(require.getMedicalWorkStyle(sid, period.end()))
					.thenReturn(Optional.of(new EmpMedicalWorkStyleHistoryItem(sid.equals("night"))));
			// Mockito matches these arguments by equals, so the stub applies only to this employee
			// id and exactly this period.
			when(require.getDailyList(new EmployeeId(sid), period)).thenReturn(List.of(
					Fixture.daily(sid, period.start(), "001", "001", 480, 300, 200),
					Fixture.dailyWithoutTime(sid, period.start().addDays(1), "001", null),
					Fixture.daily(sid, period.end(), "001", "001", 480, 240, 0)));
		}
		when(require.getNightShiftUpperLimit(NIGHT_SHIFT_ONLY)).thenReturn(new AttendanceTimeMonth(740));
		when(require.getNightShiftUpperLimit(NOT_NIGHT_SHIFT_ONLY)).thenReturn(new AttendanceTimeMonth(720));

		// The expected 740 equals 300 + 200 + 240 + 0, the last two figures of both timed rows. It
		// exceeds the 720 mapped to NOT_NIGHT_SHIFT_ONLY.
		var error = CheckNightShiftUpperLimit.check(require, "day", period).get();
		assertEquals(new AttendanceTimeMonth(740), error.getNightShift());
		assertEquals(new AttendanceTimeMonth(720), error.getUpperLimit());
		assertEquals(NOT_NIGHT_SHIFT_ONLY, error.getCheckType());
		// The rows are the same, but the check uses the 740 of NIGHT_SHIFT_ONLY, which the test
		// expects not to be passed.
		assertTrue(CheckNightShiftUpperLimit.check(require, "night", period).isEmpty());
		assertTrue(CheckNightShiftUpperLimit.check(require, "none", period).isEmpty());
	}
}
