/*
 * Compares recorded working time with the upper limits of a foreign employee's residence status,
 * for one date or for one window of dates. Both checks skip employees without a status or whose
 * status does not limit work. Otherwise they sum totals from GetEmployeeTotalTime and compare them
 * with limits from getLimitWorkTime.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.foreigner;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.GetEmployeeTotalTime;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.employeeinfor.foreigner.ForeignerResidenceStatusImported;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.employeeinfor.foreigner.ForeignerWorkLimitImported;
import nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.employeeinfor.foreigner.ResidenceStatusImported;

/**
 * 勤務時間が上限以下かどうかをチェックする。
 * 
 * Domain service structure
 *
 */
public class CheckOverWorkTime {
	
	/**
	 * The map step returns null when the total is within the limit, which turns the Optional
	 * empty, so only an excess yields a value.
	 */
	static Optional<ForeignerCheckError> checkDaily(Require require, EmployeeId employeeId, GeneralDate date) {
		
		//「社員の外国人在留資格」を取得する．
		return require.getResidennceStatusOfEmployee(employeeId, date)
		
		//在留資格」を取得する．
		.filter(status -> require.getResidenceStatus(status.getCode(), date).isWorkLimit())
		
		.map(status -> {
			
			int totalTime = GetEmployeeTotalTime.get(require, employeeId, date).v();
			
			//外国人就労制限時間＠上限
			int upperTime = require.getLimitWorkTime(status.getCode(), date).getDailyUpper();
			
			//「勤務時間」＞「外国人就労制限時間＠日＠上限」
			if(totalTime > upperTime) {
				// The test is strictly greater: with an upper of 480, a total of 480 passes and
				// 481 fails.
				return ForeignerCheckError.createDailyError(employeeId, date, totalTime, upperTime);
			}
			return null;
		});
	}
	
	/**
	 * The status, its definition and the limits are read only for the window's first date, even if
	 * they change inside it.
	 */
	static Optional<ForeignerCheckError> checkWeekly(Require require, EmployeeId employeeId, DatePeriod period) {
		
		//「社員の外国人在留資格」を取得する．
		return require.getResidennceStatusOfEmployee(employeeId, period.start())
		
		//在留資格」を取得する．
		.filter(status -> require.getResidenceStatus(status.getCode(), period.start()).isWorkLimit())
		
		.map(status -> {
			int total = period.stream()
					.map(date -> GetEmployeeTotalTime.get(require, employeeId, date).v())
					.reduce(0, (l, r) -> l + r);
			// Time worked at other companies counts toward the week: seven days of 240 plus 120
			// elsewhere give 1800, which fails against a weekly upper of 1680.
			int totalTime = total + status.getOtherCompanyWork().orElse(0);
			
			//外国人就労制限時間取得する
			ForeignerWorkLimitImported limit = require.getLimitWorkTime(status.getCode(), period.start()); 
			
			//申請中の休暇が成立するか判断する
			int upperTime = status.isVacationPeriod(period) ? limit.getVacationWeeklyUpper() : limit.getWeeklyUpper();

			//「勤務時間」＞「外国人就労制限時間＠週＠上限」
			if(totalTime > upperTime) {
				// The upper recorded here is the vacation weekly upper when isVacationPeriod holds
				// for the window, and the normal weekly upper otherwise.
				return ForeignerCheckError.createWeeklyError(employeeId, period, totalTime, upperTime);
			}
			return null;
		});
	}
	
	public static interface Require extends GetEmployeeTotalTime.Require {
		
		/**
		 * Get residence status of employee.
		 *
		 * @param employeeId Employee ID
		 * @return Residence Status Of Employee
		 */
		Optional<ForeignerResidenceStatusImported> getResidennceStatusOfEmployee(EmployeeId employeeId, GeneralDate date);
		
		/**
		* 外国人就労制限時間を取得する
		* パラメータ：　年月日　作成対象の年月日
		*
		* @return Foreigner Work Limit
		*/
		ForeignerWorkLimitImported getLimitWorkTime(String code, GeneralDate date);
		
		
		ResidenceStatusImported getResidenceStatus(String code, GeneralDate date);
	}
}
