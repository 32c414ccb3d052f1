/*
 * One work-time alarm row: the employee id, the day, and the localized message shown for it.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.worktimecondition;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;

@Getter
@AllArgsConstructor
public class AlarmWorktime {
	private String employeeId;
	private GeneralDate date;
	private String message;

}
