/*
 * Holds one schedule creation error for an employee on a date.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;

@AllArgsConstructor
@Getter
public class ScheduleCreateError {
	private final String sid;
	
	private final GeneralDate date;
	
	/**
	 * Optional, so an error may carry no attendance item id.
	 */
	private final Optional<Integer> attendanceItemId;

	private final String errorMessage;
}
