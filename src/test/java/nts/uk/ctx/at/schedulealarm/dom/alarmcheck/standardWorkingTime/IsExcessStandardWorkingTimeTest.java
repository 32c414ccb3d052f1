/*
 * Tests the standard-working-time excess check with a mocked Require holding a weekly unit of 2400
 * minutes, a closure and two timed daily rows for PERIOD. The working system is stubbed per call.
 * The tests show which message each system gives, and that a requested period other than PERIOD
 * keeps the details but drops the violation contents. They also show that a missing working
 * condition throws.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.standardWorkingTime;

import static nts.uk.ctx.at.shared.dom.workingcondition.WorkingSystem.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import java.time.YearMonth;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.Fixture;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.RegularLaborTimeCom;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.WeeklyUnit;
import nts.uk.ctx.at.shared.dom.workingcondition.WorkingConditionItem;
import nts.uk.ctx.at.shared.dom.workingcondition.WorkingSystem;
import nts.uk.ctx.at.shared.dom.workrule.closure.Closure;
import nts.uk.shr.com.i18n.TextResource;

class IsExcessStandardWorkingTimeTest {

	/**
	 * Covers 30 days. The tests treat it as the closure period: only a request for exactly these
	 * dates gets violation contents.
	 */
	static final DatePeriod PERIOD = new DatePeriod(GeneralDate.ymd(2026, 11, 21), GeneralDate.ymd(2026, 12, 20));

	/**
	 * JUnit's default per-method instance gives every test a fresh mock, so a working condition
	 * stubbed in one test never reaches another.
	 */
	IsExcessStandardWorkingTime.Require require = mock(IsExcessStandardWorkingTime.Require.class);

	@BeforeEach
	void setUp() {
		when(require.getRegularLaborTimeCom()).thenReturn(new RegularLaborTimeCom(null, new WeeklyUnit(new AttendanceTime(2400))));
		when(require.getClosure(eq("sid"), any())).thenReturn(Optional.of(new Closure(20, YearMonth.of(2026, 12))));
		when(require.getIntegrationOfDailyList("sid", PERIOD)).thenReturn(List.of(
				Fixture.daily("sid", PERIOD.start(), "001", "001", 5000),
				Fixture.dailyWithoutTime("sid", PERIOD.start().addDays(1), "001", null),
				Fixture.daily("sid", PERIOD.end(), "001", "001", 5400)));
	}

	Optional<StandardWorkingTimeErrorDetails> isExcess(WorkingSystem system, DatePeriod period) {
		// Stubbed at the requested period's end, so the check must read the working condition on
		// that date.
		when(require.getWorkingConditionItem("sid", period.end())).thenReturn(Optional.of(new WorkingConditionItem(null, system)));
		return IsExcessStandardWorkingTime.isExcess(require, "sid", period);
	}

	String message(WorkingSystem system) {
		return isExcess(system, PERIOD).get().getTimeViolationContents().get().getDetailMessage();
	}

	@Test
	void excessOverClosurePeriod() {
		var details = isExcess(REGULAR_WORK, PERIOD).get();
		assertEquals("sid", details.getEmployeeId());
		assertEquals(PERIOD, details.getPeriod());
		// 173:20 is 10,400 minutes, the 5000 + 5400 of the two timed rows. 171:25 is 10,285
		// minutes, which equals 2400 × 30 ÷ 7 rounded down for the 30-day period.
		assertEquals(TextResource.localize("Msg_3372", "171:25", "173:20"),
				details.getTimeViolationContents().get().getDetailMessage());
	}

	@Test
	void periodMismatch() {
		// The first period starts one day late and the second ends one day early. Either way the
		// details keep the requested period but carry no violation contents.
		for (var period : List.of(new DatePeriod(GeneralDate.ymd(2026, 11, 22), PERIOD.end()),
				new DatePeriod(PERIOD.start(), GeneralDate.ymd(2026, 12, 19)))) {
			var details = isExcess(REGULAR_WORK, period).get();
			assertEquals(period, details.getPeriod());
			assertTrue(details.getTimeViolationContents().isEmpty());
		}
	}

	@Test
	void workingSystems() {
		// This system gives no details at all, while the other two give the same figures under
		// their own message ids.
		assertTrue(isExcess(EXCLUDED_WORKING_CALCULATE, PERIOD).isEmpty());
		assertEquals(TextResource.localize("Msg_3373", "171:25", "173:20"), message(FLEX_TIME_WORK));
		assertEquals(TextResource.localize("Msg_3374", "171:25", "173:20"), message(VARIABLE_WORKING_TIME_WORK));
	}

	@Test
	void noWorkingConditionThrows() {
		// Nothing stubs the working condition here, so the mock returns an empty Optional, which
		// the check is expected to turn into an exception.
		assertThrows(RuntimeException.class, () -> IsExcessStandardWorkingTime.isExcess(require, "sid", PERIOD));
	}
}
