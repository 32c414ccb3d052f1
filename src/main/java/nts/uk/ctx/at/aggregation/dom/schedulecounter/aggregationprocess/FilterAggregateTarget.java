/*
 * Narrows a list of daily records to those of the given employees, inside the given period, on
 * days when the employee's workplace, looked up through Require, equals the target's workplace.
 */
package nts.uk.ctx.at.aggregation.dom.schedulecounter.aggregationprocess;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.workplace.TargetOrgIdenInfor;

/** 集計対象者の絞込み */
public class FilterAggregateTarget {

	/** 指定社員の、期間内の、その日に対象職場に所属している日別勤怠 */
	public static List<IntegrationOfDaily> filterWorkPlace(Require require, List<IntegrationOfDaily> dailies,
			List<EmployeeId> employeeIds, DatePeriod period, TargetOrgIdenInfor target) {
		// The filters run in order, so the workplace lookup is only made for records that already
		// passed the employee and period checks. A day with no workplace found is dropped, and
		// input order is kept.
		return dailies.stream()
				.filter(daily -> employeeIds.contains(new EmployeeId(daily.getEmployeeId())))
				.filter(daily -> period.contains(daily.getYmd()))
				.filter(daily -> require.getWorkplaceId(daily.getEmployeeId(), daily.getYmd())
						.map(workplaceId -> workplaceId.equals(target.getWorkplaceId()))
						.orElse(false))
				.collect(Collectors.toList());
	}

	/**
	 * Require is the caller's source for the workplace an employee belongs to on a date.
	 */
	public static interface Require {

		/** 社員の所属職場IDを取得する */
		Optional<String> getWorkplaceId(String employeeId, GeneralDate date);
	}
}
