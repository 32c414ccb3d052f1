/*
 * Checks, date by date over a period, that a foreign employee's residence status allows the work
 * recorded on that date. The scan stops at the first failing date and returns an error carrying
 * the whole period rather than that date; a clean scan returns empty.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.foreigner;

import java.util.Optional;

import lombok.val;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.employeeinfor.foreigner.ForeignerResidenceStatusImported;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.employeeinfor.foreigner.ResidenceStatusImported;

/**
 * {通常} 外国人の残留資格をチェックする.資格外活動の許可を得ているをチェックする. 
 * 
 * Domain service structure
 *
 */
public class CheckCanWorkOutsideStatus {

	static Optional<ForeignerCheckError> check(Require require, EmployeeId employeeId, DatePeriod period) {
		
		for(GeneralDate date : period.datesBetween()) {
			
			// A date without a daily record is skipped, so a missing status on that date raises no
			// error.
			if (!require.getDaily(employeeId, date).isPresent()) continue;
			
			val employeeStatus = require.getEmployeeStatus(employeeId, date);

			//「外国人法令上の在留資格」を取得する. 		
			if (!employeeStatus.isPresent()) {
				// No status on a worked date is reported as a stay-period error rather than a
				// qualification error.
				return Optional.of(ForeignerCheckError.createStayPeriodError(employeeId, period));
			}
			
			//在留資格」を取得する.	
			val residence = require.getResidenceStatus(employeeStatus.get().getCode(), date);
			// Fails if the status forbids work, or if it limits work and the employee lacks
			// permission for activity outside status; for example workLimit true with permission
			// false gives a qualification error.
			if(!residence.isCanWork()
			|| (residence.isWorkLimit() && !employeeStatus.get().isPermissionOutStatus())) {
				return Optional.of(ForeignerCheckError.createQualificationError(employeeId, period));
			}
		}
		return Optional.empty();
	}
	
	public static interface Require {
		
		Optional<ForeignerResidenceStatusImported> getEmployeeStatus(EmployeeId employeeId, GeneralDate date);
		
		Optional<IntegrationOfDaily> getDaily(EmployeeId employeeId, GeneralDate date);
		
		ResidenceStatusImported getResidenceStatus(String code, GeneralDate date);
		
	}
	
}
