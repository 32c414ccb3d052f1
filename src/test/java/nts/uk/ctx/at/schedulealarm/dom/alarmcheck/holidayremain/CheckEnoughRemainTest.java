/*
 * Exercises the annual, reserve, substitute holiday and absence holiday remaining checks through
 * their Require mocks. Each shortage test stubs management on, a closure and an error lookup, then
 * checks that the aggregation result is passed through and marks an error. Each error test adds
 * stubs one at a time to show which condition is reported first: not managed, then no closure,
 * then a past period, and for all but the annual check an employment that does not manage the
 * leave.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain;

import static nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.RemainCheckError.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.*;
import static org.mockito.Mockito.*;

import java.time.YearMonth;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.record.dom.remainingnumber.annualleave.export.param.AggrResultOfAnnualLeave;
import nts.uk.ctx.at.record.dom.remainingnumber.reserveleave.export.param.AggrResultOfReserveLeave;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.absence.CheckEnoughAbsenceHoliday;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.annual.CheckEnoughAnnualHoliday;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.reserveleave.CheckEnoughReserveLeave;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.holidayremain.substitute.CheckEnoughSubstituteHoliday;
import nts.uk.ctx.at.shared.dom.remainingnumber.absencerecruitment.export.query.PauseError;
import nts.uk.ctx.at.shared.dom.remainingnumber.absencerecruitment.export.query.algorithm.param.CompenLeaveAggrInfo;
import nts.uk.ctx.at.shared.dom.remainingnumber.breakdayoffmng.export.query.DayOffError;
import nts.uk.ctx.at.shared.dom.remainingnumber.breakdayoffmng.export.query.numberremainrange.param.SubstituteHolidayAggrInfo;
import nts.uk.ctx.at.shared.dom.scherec.monthlyattdcal.monthly.erroralarm.AnnualLeaveError;
import nts.uk.ctx.at.shared.dom.scherec.monthlyattdcal.monthly.erroralarm.ReserveLeaveError;
import nts.uk.ctx.at.shared.dom.vacation.setting.annualpaidleave.AnnualPaidLeaveSetting;
import nts.uk.ctx.at.shared.dom.workrule.closure.Closure;
import nts.uk.ctx.at.shared.dom.workrule.closure.service.ClosureService;

class CheckEnoughRemainTest {

	/**
	 * One cache carrier is shared by every call; the tests never read it.
	 */
	static final CacheCarrier CACHE = new CacheCarrier();
	/**
	 * One-day periods on consecutive days; PAST's day is what the error lookups receive as their
	 * date argument, and the checks reject PAST itself as a past range.
	 */
	static final DatePeriod PAST = DatePeriod.oneDay(GeneralDate.ymd(2026, 11, 21));
	static final DatePeriod PERIOD = DatePeriod.oneDay(GeneralDate.ymd(2026, 11, 22));

	/**
	 * Fresh mocks for each test, since JUnit Jupiter makes a new test instance per test method by
	 * default; unstubbed Optional lookups return empty.
	 */
	CheckEnoughAnnualHoliday.Require annual = mock(CheckEnoughAnnualHoliday.Require.class);
	CheckEnoughReserveLeave.Require reserve = mock(CheckEnoughReserveLeave.Require.class);
	CheckEnoughSubstituteHoliday.Require subst = mock(CheckEnoughSubstituteHoliday.Require.class);
	CheckEnoughAbsenceHoliday.Require absence = mock(CheckEnoughAbsenceHoliday.Require.class);

	/**
	 * Each of the four Require mocks is accepted here as a ClosureService.RequireM3, and the
	 * closure is returned for sid on any date.
	 */
	static void closure(ClosureService.RequireM3 require) {
		when(require.getClosure(eq("sid"), any())).thenReturn(Optional.of(new Closure(20, YearMonth.of(2026, 12))));
	}

	/**
	 * Stubs the annual paid leave setting as present with the given flag; left unstubbed, the
	 * setting is empty.
	 */
	void annualManaged(boolean managed) {
		when(annual.getAnnualPaidLeaveSetting()).thenReturn(Optional.of(new AnnualPaidLeaveSetting(managed)));
	}

	/**
	 * These helpers run one check with the fixed ids and cache and keep only the reported error
	 * kind.
	 */
	RemainCheckError checkAnnual(DatePeriod period) {
		return CheckEnoughAnnualHoliday.check(annual, "sid", period, CACHE).getCheckError();
	}

	RemainCheckError checkReserve(DatePeriod period) {
		return CheckEnoughReserveLeave.check(reserve, "cid", "sid", period, CACHE).getCheckError();
	}

	RemainCheckError checkSubst(DatePeriod period) {
		return CheckEnoughSubstituteHoliday.check(subst, "cid", "sid", period, CACHE).getCheckError();
	}

	RemainCheckError checkAbsence(DatePeriod period) {
		return CheckEnoughAbsenceHoliday.check(absence, "cid", "sid", period, CACHE).getCheckError();
	}

	@Test
	void annualShortage() {
		// Management and a closure must both be stubbed before the error lookup is reached.
		annualManaged(true);
		closure(annual);
		var aggr = Optional.of(new AggrResultOfAnnualLeave(List.of(AnnualLeaveError.SHORTAGE_AL_OF_UNIT_DAY_AFT_GRANT)));
		// Stubbed only for sid, PAST's day and PERIOD, so assertSame below proves the check calls
		// it with exactly these arguments and returns the very same Optional.
		when(annual.getAnnualError("sid", PAST.end(), PERIOD)).thenReturn(aggr);
		var result = CheckEnoughAnnualHoliday.check(annual, "sid", PERIOD, CACHE);
		assertSame(aggr, result.getAnnualResult());
		// A shortage error in the aggregation result makes isError true.
		assertTrue(result.isError());
	}

	@Test
	void reserveShortage() {
		// Only the company flag is set; the employment code stays unstubbed and empty, yet the
		// check still reaches the error lookup.
		when(reserve.isComReserveLeaveManaged("cid")).thenReturn(Optional.of(true));
		closure(reserve);
		var aggr = Optional.of(new AggrResultOfReserveLeave(List.of(ReserveLeaveError.SHORTAGE_RSVLEA_BEFORE_GRANT)));
		when(reserve.getReserveError("sid", PAST.end(), PERIOD)).thenReturn(aggr);
		var result = CheckEnoughReserveLeave.check(reserve, "cid", "sid", PERIOD, CACHE);
		assertSame(aggr, result.getReserveResult());
		assertTrue(result.isError());
	}

	@Test
	void substituteShortage() {
		// Same path as the reserve check, using the company compensatory leave flag and the
		// substitute error lookup.
		when(subst.isComCompensLeaveManaged("cid")).thenReturn(Optional.of(true));
		closure(subst);
		var aggr = Optional.of(new SubstituteHolidayAggrInfo(List.of(DayOffError.DAYERROR)));
		when(subst.getSubstituteError("sid", PAST.end(), PERIOD)).thenReturn(aggr);
		var result = CheckEnoughSubstituteHoliday.check(subst, "cid", "sid", PERIOD, CACHE);
		assertSame(aggr, result.getSubstituteResult());
		assertTrue(result.isError());
	}

	@Test
	void absenceShortage() {
		// Same path again, with the company substitute vacation flag and the absence error lookup.
		when(absence.isComSubstVacationManaged("cid")).thenReturn(Optional.of(true));
		closure(absence);
		var aggr = Optional.of(new CompenLeaveAggrInfo(List.of(PauseError.PAUSEREMAINNUMBER)));
		when(absence.getAbsenceError("sid", PAST.end(), PERIOD)).thenReturn(aggr);
		var result = CheckEnoughAbsenceHoliday.check(absence, "cid", "sid", PERIOD, CACHE);
		assertSame(aggr, result.getCompenResult());
		assertTrue(result.isError());
	}

	@Test
	void annualCheckErrors() {
		// With nothing stubbed, the missing setting is reported as not managed before the closure
		// is considered.
		assertEquals(NOT_MANAGED_REMAIN_ERROR, checkAnnual(PERIOD));
		annualManaged(false);
		// A setting that is present but not managed gives the same error.
		assertEquals(NOT_MANAGED_REMAIN_ERROR, checkAnnual(PERIOD));
		annualManaged(true);
		// Managed, but no closure exists for sid.
		assertEquals(NOT_EXIST_CLOSURE_ERROR, checkAnnual(PERIOD));
		closure(annual);
		// With a closure in place, a period on PAST's day is rejected as a past range.
		assertEquals(PAST_DATE_RANGE_ERROR, checkAnnual(PAST));
	}

	@Test
	void reserveCheckErrors() {
		// An empty company flag reads as not managed.
		assertEquals(NOT_MANAGED_REMAIN_ERROR, checkReserve(PERIOD));
		when(reserve.isComReserveLeaveManaged("cid")).thenReturn(Optional.of(true));
		// Managed by the company, but no closure exists for sid.
		assertEquals(NOT_EXIST_CLOSURE_ERROR, checkReserve(PERIOD));
		closure(reserve);
		// An empty employment code does not stop the past-range error.
		assertEquals(PAST_DATE_RANGE_ERROR, checkReserve(PAST));
		// The employment is looked up at the period's end; an employment that does not manage
		// reserve leave gives not managed again, though the company manages it and the closure and
		// date checks pass.
		when(reserve.getEmploymentCode("sid", PERIOD.end())).thenReturn(Optional.of("E1"));
		when(reserve.isEmpReserveLeaveManaged("cid", "E1")).thenReturn(Optional.of(false));
		assertEquals(NOT_MANAGED_REMAIN_ERROR, checkReserve(PERIOD));
	}

	@Test
	void substituteCheckErrors() {
		// Same order as the reserve check: company flag, closure, past range, then the employment
		// at the period's end.
		assertEquals(NOT_MANAGED_REMAIN_ERROR, checkSubst(PERIOD));
		when(subst.isComCompensLeaveManaged("cid")).thenReturn(Optional.of(true));
		assertEquals(NOT_EXIST_CLOSURE_ERROR, checkSubst(PERIOD));
		closure(subst);
		assertEquals(PAST_DATE_RANGE_ERROR, checkSubst(PAST));
		// An employment flag of false overrides the company's true.
		when(subst.getEmploymentCode("sid", PERIOD.end())).thenReturn(Optional.of("E1"));
		when(subst.isEmpCompensLeaveManaged("cid", "E1")).thenReturn(Optional.of(false));
		assertEquals(NOT_MANAGED_REMAIN_ERROR, checkSubst(PERIOD));
	}

	@Test
	void absenceCheckErrors() {
		// Same order again for the absence holiday check.
		assertEquals(NOT_MANAGED_REMAIN_ERROR, checkAbsence(PERIOD));
		when(absence.isComSubstVacationManaged("cid")).thenReturn(Optional.of(true));
		assertEquals(NOT_EXIST_CLOSURE_ERROR, checkAbsence(PERIOD));
		closure(absence);
		assertEquals(PAST_DATE_RANGE_ERROR, checkAbsence(PAST));
		// The employment found at the period's end turns the result back to not managed.
		when(absence.getEmploymentCode("sid", PERIOD.end())).thenReturn(Optional.of("E1"));
		when(absence.isEmpSubstVacationManaged("cid", "E1")).thenReturn(Optional.of(false));
		assertEquals(NOT_MANAGED_REMAIN_ERROR, checkAbsence(PERIOD));
	}
}
