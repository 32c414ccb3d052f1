/*
 * Holds one immutable alarm error entry that carries the taskId passed to
 * ScheduleAlarmErrorLogRepository.find.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.AlarmCheckConditionScheduleCode;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.SubCode;

@AllArgsConstructor
@Getter
public class ScheduleAlarmErrorLog {
	private final String taskId;
	
	private final String targets;
	
	private final DatePeriod range;
	
	/**
	 * categoryCode is the typed code, and category is a separate string kept beside it.
	 */
	private final AlarmCheckConditionScheduleCode categoryCode;
	
	private final String category;
	
	private final String code;
	
	private final SubCode subCode;
	
	private final String error;
	
	private final String errorDetail;
}
