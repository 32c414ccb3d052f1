/*
 * Runs every underage check for an employee over a period. It first narrows the period to the days
 * the employee is underage, then runs the flex, night and daily checks for each day. The weekly
 * check runs once over the narrowed period. Its Require bundles every lookup those checks need.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.underage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;

/**
 * 勤務予定が年少者36協定・労働時間の上限を超過していないかチェックする
 */
public class CheckUnderageWorkSchedule {
	
	public static List<UnderageCheckError> check(Require require, EmployeeId employeeId, DatePeriod period) {
		return CreateUnderagePeriod.create(require, employeeId, period)
				.map(underagePeriod -> {
								
					List<UnderageCheckError> errors = new ArrayList<>();
					
					underagePeriod.stream().forEach(date -> {
						CheckUnderageFlexWork.check(require, employeeId, date).ifPresent(errors::add);
						CheckUnderageNightTime.check(require, employeeId, date).ifPresent(errors::add);
						CheckUnderageWorkTime.checkDaily(require, employeeId, date).ifPresent(errors::add);
					});
					
					// The weekly check runs after the daily loop, so weekly errors come after all
					// per-day errors in the list.
					errors.addAll(CheckUnderageWorkTime.checkWeekly(require, employeeId, underagePeriod));
					
					return errors;	
						
				})
				.orElseGet(() -> Collections.emptyList());//年少者ではない場合はチェックしない
	}
	
	public static interface Require extends CreateUnderagePeriod.Require, CheckUnderageFlexWork.Require, 
			CheckUnderageNightTime.Require, CheckUnderageWorkTime.Require{
	}
	
	
	
}
