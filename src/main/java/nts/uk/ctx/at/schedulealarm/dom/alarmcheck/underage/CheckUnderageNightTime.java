/*
 * Reports a night-time error for one day when the night time from GetEmployeeNightTime is above
 * zero; zero gives no error, and the error carries the time.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.underage;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.GetEmployeeNightTime;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;

/**
 * 深夜時間のチェックをする
 */
public class CheckUnderageNightTime {

	static Optional<UnderageCheckError> check(Require require, EmployeeId employeeId, GeneralDate date) {
		//日毎の深夜時間を取得する
		return Optional.of(GetEmployeeNightTime.get(require, employeeId, date))
				.filter(time -> time.v() > 0)
				.map(time -> UnderageCheckError.createNight(employeeId, date, time));
	}
	
	public static interface Require extends GetEmployeeNightTime.Require{}
}
