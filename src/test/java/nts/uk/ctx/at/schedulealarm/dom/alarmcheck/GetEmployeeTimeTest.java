/*
 * Checks the total and night working time read from an employee's daily record, including records
 * that are missing or lack attendance time.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.mockito.Mockito.*;

import java.util.Optional;

import org.junit.jupiter.api.Test;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;

public class GetEmployeeTimeTest {

	private static final EmployeeId SID = new EmployeeId("S1");
	private static final GeneralDate D = GeneralDate.ymd(2026, 12, 2);

	@Test
	public void totalTime() {
		GetEmployeeTotalTime.Require require = mock(GetEmployeeTotalTime.Require.class);
		// Before any stub the mocked getDaily returns an empty Optional, and the total is zero.
		assertEquals(0, GetEmployeeTotalTime.get(require, SID, D).v());
		when(require.getDaily(SID, D)).thenReturn(Optional.of(Fixture.dailyWithoutTime("S1", D, "A1", "T1")));
		// A record without attendance time also gives zero.
		assertEquals(0, GetEmployeeTotalTime.get(require, SID, D).v());
		when(require.getDaily(SID, D)).thenReturn(Optional.of(Fixture.daily("S1", D, "A1", "T1", 480, 60, 30)));
		assertEquals(480, GetEmployeeTotalTime.get(require, SID, D).v());
	}

	@Test
	public void nightTime() {
		GetEmployeeNightTime.Require require = mock(GetEmployeeNightTime.Require.class);
		when(require.getDaily(SID, D)).thenReturn(Optional.of(Fixture.daily("S1", D, "A1", "T1", 480, 60, 30)));
		// Night time adds both parts, 60 + 30 = 90; the 480 total plays no part.
		assertEquals(90, GetEmployeeNightTime.get(require, SID, D).v());
	}
}
