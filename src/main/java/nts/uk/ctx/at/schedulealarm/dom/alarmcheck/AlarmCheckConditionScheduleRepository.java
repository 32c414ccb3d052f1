/*
 * Declares how alarm check condition schedules are stored and read. Insert and update are keyed by
 * company ID, while the lookups and the used-flag update are keyed by contract code and condition
 * codes.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck;

import java.util.List;

public interface AlarmCheckConditionScheduleRepository {

	void insert(String companyId, AlarmCheckConditionSchedule alarmCheckConditionSchedule);
	
	void update(String companyId, AlarmCheckConditionSchedule alarmCheckConditionSchedule);
	
	void updateAtrIsUsed(String contractCode, List<AlarmCheckConditionScheduleCode> codeList);
	
	AlarmCheckConditionSchedule get(String contractCode, AlarmCheckConditionScheduleCode code);
	
	List<AlarmCheckConditionSchedule> getAll(String contractCode);
	
	List<AlarmCheckConditionSchedule> getAllIsUsed(String contractCode);
	
	List<AlarmCheckConditionSchedule> get(String contractCode, List<AlarmCheckConditionScheduleCode> checkCodeList);
	
}
