/*
 * Checks the foreigner work-limit check over one period P: who is checked, the daily and weekly
 * upper-limit errors, and the status errors that replace them. Every employee gets the same status
 * and limits, and only F has records.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.foreigner;

import static nts.uk.ctx.at.schedulealarm.dom.alarmcheck.foreigner.ForeignerCheckErrorType.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

import java.util.List;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.Test;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.Fixture;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.foreigner.CheckForeignerResidenceStatus.Require;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.employeeinfor.foreigner.*;

class CheckForeignerResidenceStatusTest {

	/**
	 * Only J is stubbed as a Japanese national.
	 */
	static final EmployeeId J = new EmployeeId("J"), F = new EmployeeId("F"), G = new EmployeeId("G");
	static final GeneralDate D2 = GeneralDate.ymd(2026, 12, 2), D8 = GeneralDate.ymd(2026, 12, 8);
	static final DatePeriod P = new DatePeriod(D2, D8);
	/**
	 * F's daily error without the employee: 700 minutes on D8 against 600, while the 540 on D2
	 * stays under.
	 */
	static final List<?> DAY = List.of(OVER_DAILY_UPPER, DatePeriod.oneDay(D8), List.of(700, 600));

	static Require req(ForeignerResidenceStatusImported st, boolean canWork, boolean limit) {
		Require r = mock(Require.class);
		when(r.isJapaneseNationality(J)).thenReturn(true);
		when(r.getEmployeeStatus(any(), any())).thenReturn(Optional.of(st));
		when(r.getResidennceStatusOfEmployee(any(), any())).thenReturn(Optional.of(st));
		when(r.getResidenceStatus(any(), any())).thenReturn(new ResidenceStatusImported(canWork, limit));
		// Limits are 600 a day, 1000 a week and 1200 a week during a vacation.
		when(r.getLimitWorkTime(any(), any())).thenReturn(new ForeignerWorkLimitImported(600, 1000, 1200));
		when(r.getDaily(F, D2)).thenReturn(Optional.of(Fixture.daily("F", D2, "W1", "T1", 540)));
		when(r.getDaily(F, D8)).thenReturn(Optional.of(Fixture.daily("F", D8, "W1", "T1", 700)));
		return r;
	}

	static ForeignerResidenceStatusImported st(boolean permit, Integer other, DatePeriod... vacations) {
		return new ForeignerResidenceStatusImported("A", permit, Optional.ofNullable(other), List.of(vacations));
	}

	static List<?> rows(List<ForeignerCheckError> errors) {
		// Flattens each error to employee, type, period and a total/upper pair, empty when there
		// is no detail, so a whole result compares in one assertEquals.
		return errors.stream().map(e -> List.of(e.getEmployeeId(), e.getType(), e.getPeriod(),
				e.getDetail().map(d -> List.of(d.getTotalTime(), d.getUpperTime())).orElse(List.of()))).toList();
	}

	static List<?> errors(Require r) {
		// Runs the check for F alone and drops the employee column.
		return rows(CheckForeignerResidenceStatus.check(r, List.of(F), P).get(F)).stream().map(e -> ((List<?>) e).subList(1, 4)).toList();
	}

	static List<?> week(int total, int upper) {
		return List.of(OVER_WEEKLY_UPPER, P, List.of(total, upper));
	}

	@Test
	void check() {
		var res = CheckForeignerResidenceStatus.check(req(st(true, null), true, true), List.of(J, F, G), P);
		// J is left out of the map, and G appears with an empty list.
		assertEquals(Set.of(F, G), res.keySet());
		assertEquals(List.of(), res.get(G));
		// The weekly total is 540 + 700 = 1240 against 1000 over all of P, listed after the daily
		// error.
		assertEquals(List.of(List.of(F, OVER_DAILY_UPPER, DatePeriod.oneDay(D8), List.of(700, 600)),
				List.of(F, OVER_WEEKLY_UPPER, P, List.of(1240, 1000))), rows(res.get(F)));
	}

	@Test
	void statusErrors() {
		Require r = req(st(true, null), true, true);
		// Statuses present only on D2 and D8 still give the same two errors.
		when(r.getEmployeeStatus(any(), any())).thenReturn(Optional.empty());
		for (GeneralDate d : List.of(D2, D8))
			when(r.getEmployeeStatus(F, d)).thenReturn(Optional.of(st(true, null)));
		assertEquals(List.of(DAY, week(1240, 1000)), errors(r));
		// With no status on D8 the result is one stay-period error over P without detail, and no
		// time errors.
		when(r.getEmployeeStatus(F, D8)).thenReturn(Optional.empty());
		assertEquals(List.of(List.of(OUTSIDE_STAY_PERIOD, P, List.of())), errors(r));
		var qualification = List.of(List.of(OUTSIDE_QUALIFICATION, P, List.of()));
		// Work not allowed by the residence status, or no permission for outside activity, gives a
		// qualification error instead.
		assertEquals(qualification, errors(req(st(true, null), false, false)));
		assertEquals(qualification, errors(req(st(false, null), true, true)));
	}

	@Test
	void weeklyUpper() {
		// A vacation covering all of P raises the weekly upper to 1200, which 1240 still exceeds;
		// the daily upper stays 600.
		assertEquals(List.of(DAY, week(1240, 1200)), errors(req(st(true, null, P), true, true)));
		var vacation = new DatePeriod(D2.addDays(1), D8.addDays(6));
		// This vacation starts a day after D2, so 1000 applies, and the 300 other-company minutes
		// join only the weekly total: 1240 + 300 = 1540.
		assertEquals(List.of(DAY, week(1540, 1000)), errors(req(st(true, 300, vacation), true, true)));
	}
}
