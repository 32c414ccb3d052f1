/*
 * Checks the excess and lack checks that compare a day's total working time with the employee's
 * labor contract time, the arguments of their message, and the cases that give no error.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.contractTime;

import static nts.uk.ctx.at.schedulealarm.dom.alarmcheck.contractTime.CompareWithContractTime.*;
import static nts.uk.ctx.at.shared.dom.worktype.WorkTypeClassification.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.Fixture;
import nts.uk.ctx.at.shared.dom.workingcondition.LaborContractTime;
import nts.uk.ctx.at.shared.dom.worktype.*;
import nts.uk.shr.com.i18n.TextResource;

public class CompareWithContractTimeTest {

	private static final GeneralDate D = GeneralDate.ymd(2026, 12, 2);
	private final Require require = mock(Require.class);

	/**
	 * Stubs S1's day with work type A1, the contract minutes and total minutes, and makes A1 a
	 * whole-day type of the given classification in company C1; a later call replaces the earlier
	 * stubs.
	 */
	private void given(int contract, WorkTypeClassification type, int total) {
		when(require.getIntegrationOfDailyList("S1", D)).thenReturn(Optional.of(Fixture.daily("S1", D, "A1", "T1", total)));
		when(require.getLaborContractTime("S1", D)).thenReturn(new LaborContractTime(contract));
		when(require.getWorkType("C1", new WorkTypeCode("A1"))).thenReturn(Optional.of(Fixture.oneDayWorkType("att", type)));
	}

	@Test
	public void excessAndLack() {
		// 570 minutes against a 480 contract is an excess, shown as 8:00 and 9:30, and there is no
		// lack.
		given(480, Attendance, 570);
		ContractTimeErrorDetails excess = isExcess(require, "C1", "S1", D).get();
		assertEquals("S1 2026/12/02", excess.getEmployeeId() + " " + excess.getYmd());
		assertEquals(TextResource.localize("Msg_3372", "8:00", "9:30"), excess.getDetailMessage("Msg_3372"));
		assertFalse(isLack(require, "C1", "S1", D).isPresent());
		// 420 against 480 is a lack, shown as 7:00, and there is no excess.
		given(480, Attendance, 420);
		assertEquals(TextResource.localize("Msg_3372", "8:00", "7:00"),
				isLack(require, "C1", "S1", D).get().getDetailMessage("Msg_3372"));
		assertFalse(isExcess(require, "C1", "S1", D).isPresent());
	}

	@Test
	public void zeroContractOrNoAttendanceDay() {
		// A zero contract gives no excess, and neither does a Holiday work type, though 570 is
		// worked in both cases.
		given(0, Attendance, 570);
		assertFalse(isExcess(require, "C1", "S1", D).isPresent());
		given(480, Holiday, 570);
		assertFalse(isExcess(require, "C1", "S1", D).isPresent());
	}
}
