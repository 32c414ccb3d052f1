/*
 * Narrows a period to the part in which the employee is still under 18, using the birthday from
 * the employee lookup. The last underage day is the day before the 18th birthday.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.underage;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.adapter.employee.PersonEmpBasicInfoImport;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;

/**
 * 年少者の期間を作成する
 */
public class CreateUnderagePeriod {

	// 1: 年少者の期間を取得する(社員ID, 期間): 年少者期間 
	static Optional<DatePeriod> create(Require require, EmployeeId employeeId, DatePeriod period){
		
		//生年月日
		GeneralDate adultDate = require.getEmployee(employeeId)
				.getBirthday()
				//生年月日に18歳を加算した日の前日が成年日
				.addYears(18).addDays(-1);
		
		// If the period starts after that day the result is empty. If that day falls inside the
		// period, the end is cut back to it; otherwise the whole period is returned.
		return Optional.of(period)
				//開始日が未成年の期間内
				.filter(p -> p.start().beforeOrEquals(adultDate))
				//年少者の期間に変換
				.map(p -> {
					if(adultDate.beforeOrEquals(p.end())) {
						//期間の途中で成年日を迎える場合 -><<開始日 ~ 未成年の最終日>>
						return new DatePeriod(period.start(), adultDate);
					}else {
						//期間全体が未成年の場合 -><<開始日 ~ 終了日>>
						return period;
					}
				});
	}
	
	public static interface Require {
		/** 社員を取得 */
		PersonEmpBasicInfoImport getEmployee(EmployeeId employeeId);
		
	}
	
}
