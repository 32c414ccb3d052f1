/*
 * Tests one employee's daily record on one date against a caller-supplied predicate, after first
 * passing it through the workplace filter for the target organisation. Both understaffing checks
 * call it once per employee to count who matches a plan.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.shiftunderstaffed;

import java.util.Arrays;
import java.util.Optional;
import java.util.function.Predicate;

import lombok.val;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.aggregation.dom.schedulecounter.aggregationprocess.FilterAggregateTarget;
import nts.uk.ctx.at.shared.dom.WorkInformation;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.workplace.TargetOrgIdenInfor;

public class CheckDailyWorkInformation {
	/**
	 * Returns false when no daily record exists or the filter drops it; otherwise the predicate
	 * alone decides, applied to the record's recorded work information.
	 */
	public static boolean check (
			Require require,
			TargetOrgIdenInfor targetOrg,
			EmployeeId employeeId,
			GeneralDate date,
			Predicate<WorkInformation> checker) {
		val daily = require.getDaily(employeeId, date);
		
		if (!daily.isPresent()) return false;
		
		// 集計対象者の絞込み
		val filteredWorkList = FilterAggregateTarget.filterWorkPlace(
				require,
				Arrays.asList( daily.get() ),
				Arrays.asList( employeeId ),
				DatePeriod.oneDay(date),
				targetOrg);
		
		
		// The filter is given a single record, so only the first remaining entry is tested.
		if (filteredWorkList.isEmpty()) return false;
		
		return checker.test(filteredWorkList.get(0).getWorkInformation().getRecordInfo());
	}
	
	public static interface Require extends FilterAggregateTarget.Require {
		
		/** 日別勤怠を取得 */
		Optional<IntegrationOfDaily> getDaily(EmployeeId employeeId, GeneralDate date);
	}
}
