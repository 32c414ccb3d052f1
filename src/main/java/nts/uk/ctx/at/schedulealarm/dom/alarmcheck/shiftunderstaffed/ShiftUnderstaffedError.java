/*
 * Holds one shortfall for a date: the shift or work time code and name, the matched head count,
 * and the planned count, which the checks always set higher.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.shiftunderstaffed;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;

/**
 * 不足情報
 */
@Getter
@AllArgsConstructor
public class ShiftUnderstaffedError {
	private final GeneralDate date;
	
	private final String code;
	
	private final String name;
	
	private final int scheduleNum;
	
	private final int planNum;
}
