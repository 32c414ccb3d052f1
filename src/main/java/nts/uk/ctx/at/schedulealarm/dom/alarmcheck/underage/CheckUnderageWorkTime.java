/*
 * Compares an employee's total work time against the company's statutory limits, per day and per
 * week. Both checks read the limit from getRegularLaborTimeCom and each day's total from
 * GetEmployeeTotalTime. The weekly check first splits the period into weeks by the company week
 * rule, then sums the daily totals within each week.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.underage;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.val;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.schedulealarm.dom.alarmcheck.GetEmployeeTotalTime;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.week.regular.RegularLaborTimeCom;
import nts.uk.ctx.at.shared.dom.workrule.weekmanage.CreateWeekRuleManagementPeriod;

/**
 * 労働時間のチェックをする
 */
public class CheckUnderageWorkTime {

	/** 
	 * 1日
	 */
	static Optional<UnderageCheckError> checkDaily(Require require, EmployeeId employeeId, GeneralDate date) {
		//法定労働時間を取得する (日単位)
		val legalTime = require.getRegularLaborTimeCom()
				.getDailyTime().getDailyTime()
				.v();
		
		//総実働時間を取得する
		val recordScheduleTime = GetEmployeeTotalTime.get(require, employeeId, date).v();
		
		//法定労働時間を超えているかチェック
		if(recordScheduleTime > legalTime) {
			// Only a strictly greater total raises an error: with a limit of 480, a total of 480
			// passes, while 481 yields an error holding 480 and 481.
			return Optional.of(UnderageCheckError.createDaily(employeeId, date, legalTime, recordScheduleTime));
		}
		
		return Optional.empty();
	}
	
	/**
	 * 1週間
	 */
	static List<UnderageCheckError> checkWeekly(Require require, EmployeeId employeeId, DatePeriod period) {
		
		//法定労働時間を取得する (週単位)
		val legalTime = require.getRegularLaborTimeCom()
				.getWeeklyTime().getTime()
				.v();
		
		//会社の週ルールで期間を区切る
		return CreateWeekRuleManagementPeriod.createByPeriod(require, period)
				.stream()
				.flatMap(week -> {
					//総実労働を合計
					val recordScheduleTime = week.stream()
							.map(date ->  GetEmployeeTotalTime.get(require, employeeId, date).v())
							.reduce(0, (l, r) -> l + r);
					//法定労働時間を超えているかチェック
					if(recordScheduleTime > legalTime) {
						// Each week gives at most one error, whose period is the whole week; the
						// sum starts at 0, e.g. daily totals 400, 500 and 0 sum to 900.
						return Stream.of(UnderageCheckError.createWeekly(employeeId, week, legalTime, recordScheduleTime));
					}
					return Stream.empty();
				})
				.collect(Collectors.toList());
		
	}
	
	public static interface Require extends GetEmployeeTotalTime.Require, CreateWeekRuleManagementPeriod.Require{
		/** 法定労働時間を取得する */
		RegularLaborTimeCom getRegularLaborTimeCom();
		
	}
}
