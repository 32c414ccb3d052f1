/*
 * Builds business exceptions for a work type or a work time that is not registered, each carrying
 * its own fixed message ID.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck;

import nts.arc.error.BusinessException;

public class CreateScheduleAlarmException {
	private static final String WORK_TYPE_MESSAGE = "Msg_590";
	private static final String WORK_TIME_MESSAGE = "Msg_591";
	
	/**
	 * Returns the exception rather than throwing it, so callers throw it themselves, for example
	 * through orElseThrow.
	 */
	public static BusinessException createWorkTypeNotRegisterd() {
		return new BusinessException(WORK_TYPE_MESSAGE);
	}
	public static BusinessException createWorkTimeNotRegisterd() {
		return new BusinessException(WORK_TIME_MESSAGE);
	}
}
