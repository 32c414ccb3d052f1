/*
 * Derives an employee's legal work time for a period. It takes the working system from the working
 * condition on the period's last date and prorates the company's weekly legal time by the number
 * of days. If no working condition exists on that date, the result is empty.
 */
package nts.uk.ctx.at.shared.dom.scherec.statutory.worktime;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.MonthlyEstimateTime;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.RegularLaborTimeCom;
import nts.uk.ctx.at.shared.dom.workingcondition.WorkingConditionItem;

/** 指定した期間中における社員の法定労働時間を取得する */
public class GetLegalWorkTimeOfEmployeeService {

	/** 期間の最終日の労働制と、週の法定労働時間 × 期間の日数 ÷ 7（切り捨て） */
	public static Optional<LegalWorkTimeOfEmployee> get(Require require, String employeeId, DatePeriod period) {
		return require.getWorkingConditionItem(employeeId, period.end()).map(item -> {
			int weeklyTime = require.getRegularLaborTimeCom().getWeeklyTime().getTime().v();
			int days = period.datesBetween().size();
			// Integer division truncates the result. For example, 2400 weekly minutes over 30 days
			// gives 72000 / 7 = 10285.
			return new LegalWorkTimeOfEmployee(item.getWorkingSystem(), new MonthlyEstimateTime(weeklyTime * days / 7));
		});
	}

	public static interface Require {

		/** 社員の労働条件項目を取得する */
		Optional<WorkingConditionItem> getWorkingConditionItem(String employeeId, GeneralDate date);

		/** 法定労働時間を取得する */
		RegularLaborTimeCom getRegularLaborTimeCom();
	}
}
