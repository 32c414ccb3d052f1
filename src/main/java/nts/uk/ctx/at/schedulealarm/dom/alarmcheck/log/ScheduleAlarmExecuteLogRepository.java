/*
 * Adds an execution log, updates its status by task id, and looks it up with find, which may
 * return empty.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

import java.util.Optional;

public interface ScheduleAlarmExecuteLogRepository {
	
	void add(ScheduleAlarmExecuteLog log);
	
	void update(String taskId, ScheduleAlarmTaskStatus status);
	
	Optional<ScheduleAlarmExecuteLog> find(String taskId);
}
