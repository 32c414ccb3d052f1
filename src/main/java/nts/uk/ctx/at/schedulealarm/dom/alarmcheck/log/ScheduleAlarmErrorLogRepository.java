/*
 * Stores a batch of alarm error logs and reads back those for a task id.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.log;

import java.util.List;

public interface ScheduleAlarmErrorLogRepository {
	
	void add(List<ScheduleAlarmErrorLog> alarms);
	
	List<ScheduleAlarmErrorLog> find(String taskId);
}
