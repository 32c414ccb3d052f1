/*
 * Adds and finds ErrorInfoOfWorkSchedule entries by task id, and add takes the task id apart from
 * the error list.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

import java.util.List;

import nts.uk.ctx.at.schedule.dom.schedule.workschedule.ErrorInfoOfWorkSchedule;

public interface ScheduleCreateErrorRepository {

	public void add(List<ErrorInfoOfWorkSchedule> errors, String taskId);
	
	public List<ErrorInfoOfWorkSchedule> find(String taskId);

}
