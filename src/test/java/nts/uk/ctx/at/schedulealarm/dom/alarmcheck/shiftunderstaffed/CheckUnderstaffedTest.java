/*
 * Tests the shift-based and work-time-based understaffing checks for one workplace and date. A
 * shared mock set-up gives employees daily records and workplaces, and each test adds the planned
 * head counts. Errors are flattened to rows, so one assertion checks both their order and every
 * field. In these cases an employee counts toward a plan only with a record on the date, in the
 * checked workplace, matching the plan's shift or work time.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.shiftunderstaffed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.*;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.aggregation.dom.schedulecounter.planpeoplenumber.*;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.Fixture;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.workplace.TargetOrgIdenInfor;
import nts.uk.ctx.at.shared.dom.workrule.shiftmaster.*;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeCode;
import nts.uk.shr.com.i18n.TextResource;

class CheckUnderstaffedTest {

	static final GeneralDate D = GeneralDate.ymd(2026, 12, 2);
	static final TargetOrgIdenInfor WP = new TargetOrgIdenInfor("WP1");
	static final ShiftMasterCode S1 = new ShiftMasterCode("S1");

	/**
	 * Works for any Require that extends CheckDailyWorkInformation.Require. A, B and C get work
	 * type W1 with work time T1, and E gets T2. An unstubbed employee such as D gets an empty
	 * Optional and so has no record.
	 */
	static <R extends CheckDailyWorkInformation.Require> R staff(Class<R> c) {
		R r = mock(c);
		for (String e : List.of("A", "B", "C", "E"))
			when(r.getDaily(new EmployeeId(e), D)).thenReturn(Optional.of(Fixture.daily(e, D, "W1", e.equals("E") ? "T2" : "T1", 480)));
		when(r.getWorkplaceId(any(), any())).thenReturn(Optional.of("WP1"));
		// Must follow the any() stub, because Mockito uses the latest matching stubbing. That
		// places C alone in WP2, outside the checked WP1.
		when(r.getWorkplaceId("C", D)).thenReturn(Optional.of("WP2"));
		return r;
	}

	static List<EmployeeId> ids(String... ids) {
		return List.of(ids).stream().map(EmployeeId::new).toList();
	}

	static List<?> rows(List<ShiftUnderstaffedError> errors) {
		return errors.stream().map(e -> List.of(e.getDate(), e.getCode(), e.getName(), e.getScheduleNum(), e.getPlanNum())).toList();
	}

	static ShiftPlanPeopleNumber shift(ShiftMasterCode code, int n) {
		return new ShiftPlanPeopleNumber(new PlanPeopleNumberCondition<>(code, new PlanPeopleNumber(n)));
	}

	static WorkTimePlanPeopleNumber time(String code, int n) {
		return new WorkTimePlanPeopleNumber(new PlanPeopleNumberCondition<>(new WorkTimeCode(code), new PlanPeopleNumber(n)));
	}

	static CheckShiftUnderstaffed.Require shiftReq(ShiftPlanPeopleNumber... plans) {
		var r = staff(CheckShiftUnderstaffed.Require.class);
		when(r.getShiftPlan(WP, D)).thenReturn(List.of(plans));
		// S1 maps to W1 and T1. Other codes, such as S9, get no master.
		when(r.getShiftMaster(S1)).thenReturn(Optional.of(new ShiftMaster(S1,
				new ShiftMasterDisInfor(new ShiftMasterName("早番")), new WorkTypeCode("W1"), new WorkTimeCode("T1"))));
		return r;
	}

	@Test
	void shiftUnderstaffed() {
		// A and B match S1's W1/T1 while E has T2, so 2 are scheduled against a plan of 3.
		var res = CheckShiftUnderstaffed.check(shiftReq(shift(S1, 3)), D, WP, ids("A", "B", "E"));
		assertEquals(List.of(List.of(D, "S1", "早番", 2, 3)), rows(res));
	}

	@Test
	void workTimeUnderstaffed() {
		var r = staff(CheckWorkTimeUnderstaffed.Require.class);
		when(r.getWorkTimePlan(WP, D)).thenReturn(List.of(time("T1", 3), time("T2", 1), time("T3", 1)));
		when(r.getWorkTime(new WorkTimeCode("T1"))).thenReturn(Optional.of(Fixture.workTime("日勤", false)));
		// T1 has A and B (2 of 3), T2 has E and meets its 1, and T3 has nobody (0 of 1). T3 has no
		// stubbed work time, so its expected name is the CPS001_107 text.
		var res = CheckWorkTimeUnderstaffed.check(r, D, WP, ids("A", "B", "E"));
		assertEquals(List.of(List.of(D, "T1", "日勤", 2, 3), List.of(D, "T3", TextResource.localize("CPS001_107"), 0, 1)), rows(res));
	}

	@Test
	void notCountedSkippedOrMet() {
		// S9 has no master and gives no row even at 0 of 1. The two S1 plans are judged apart, so
		// the plan of 3 fails and the plan of 2 passes.
		var r = shiftReq(shift(new ShiftMasterCode("S9"), 1), shift(S1, 3), shift(S1, 2));
		// C is left out by workplace WP2 and D by having no daily record, which leaves A and B.
		var res = CheckShiftUnderstaffed.check(r, D, WP, ids("A", "B", "C", "D"));
		assertEquals(List.of(List.of(D, "S1", "早番", 2, 3)), rows(res));
	}
}
