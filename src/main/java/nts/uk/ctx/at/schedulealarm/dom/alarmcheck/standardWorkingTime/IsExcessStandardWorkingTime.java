/*
 * Decides whether an employee's total working time over a period exceeds their legal working time.
 * The legal time and working system come from GetLegalWorkTimeOfEmployeeService, the closure
 * period from ClosureService, and daily records from the Require. The result is empty when the
 * working system is excluded from calculation or there is no excess, a mismatch detail when the
 * period is not exactly the closure period, and an excess detail otherwise. A missing legal time
 * or closure period throws RuntimeException.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.standardWorkingTime;

import java.util.List;
import java.util.Optional;

import lombok.val;
import nts.arc.layer.app.cache.CacheCarrier;
import nts.arc.time.GeneralDate;
import nts.arc.time.calendar.period.DatePeriod;
import nts.uk.ctx.at.shared.dom.common.MonthlyEstimateTime;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.scherec.statutory.worktime.GetLegalWorkTimeOfEmployeeService;
import nts.uk.ctx.at.shared.dom.workingcondition.WorkingSystem;
import nts.uk.ctx.at.shared.dom.workrule.closure.service.ClosureService;

/**
 *  法定労働時間超過チェック
 */
public class IsExcessStandardWorkingTime {

	/**
	 * 法定労働時間超過エラー詳細
	 */
	public static Optional<StandardWorkingTimeErrorDetails> isExcess(
			Require require,
			String employeeId,	// 社員
			DatePeriod period	// 期間
		) {

		// 指定した期間中における社員の法定労働時間を取得する
		val legalWorkTimeOfEmployee = GetLegalWorkTimeOfEmployeeService.get(require, employeeId, period)
				.orElseThrow(() -> new RuntimeException("don't get LegalWorkTimeOfEmployee."));
				
		// 取得した「労働制」をチェックする
		val workingSystem = legalWorkTimeOfEmployee.getWorkingSystem();
		// 計算対象外の労働制
		if ( workingSystem.equals(WorkingSystem.EXCLUDED_WORKING_CALCULATE) ) {
			// 对象外とする
			return Optional.empty();
		} else {
			// 計算期間（Param）と締め期間が一致しているかチェック
			if ( !matchDisplayPeriodAndClosingPeriod(require, employeeId, period) ) {
				// A mismatched period is reported without computing totals, and the detail carries
				// no time contents.
				return Optional.of(StandardWorkingTimeErrorDetails.createPeriodMismatch(employeeId, period));
			}

			// 総労働時間を計算する
			int totalInt = require.getIntegrationOfDailyList(employeeId, period).stream()
				.map(integration -> integration.getAttendanceTimeOfDailyPerformance())
				.filter(o -> o.isPresent())
				.map(o -> o.get())
				.map(attendanceTime -> attendanceTime.getActualWorkingTimeOfDaily())
				.map(actualWorkingTimeOfDaily -> actualWorkingTimeOfDaily.getTotalWorkingTime())
				.map(totalWorkingTime -> totalWorkingTime.getTotalTime())
				.map(totalTime -> totalTime.v())
				.reduce(0, (init, value) -> init + value);
			// Sums the total time of each daily record that has attendance time, so days without
			// it add nothing and an empty list sums to 0; example: 480, 480 and one day without
			// attendance time give 960.
			val totalWorkingTime = new MonthlyEstimateTime(totalInt);
					
			// 総労働時間＞法定労働時間
			val legalWorkingTime = legalWorkTimeOfEmployee.getMonthlyEstimateTime();
			// The comparison is strict, so a total equal to the legal time raises no error.
			if (totalWorkingTime.greaterThan(legalWorkingTime)) {
				return Optional.of(StandardWorkingTimeErrorDetails.createExceedStandardWorkingTime(
						employeeId, period, workingSystem, legalWorkingTime, totalWorkingTime));
			}
		}
		
		// Reached only on the non-excluded path when the total does not exceed the legal time.
		return Optional.empty();
	}
	
	/**
	 * Takes the employee's closure period containing the end date and requires both its start and
	 * end to equal the period's; example: checking the 1st to 31st against a closure running 21st
	 * to 20th returns false. A new CacheCarrier is created on each call.
	 */
	private static boolean matchDisplayPeriodAndClosingPeriod(Require require, String employeeId, DatePeriod period) {
		// 計算期間（Param）の期間の終了日
		GeneralDate endDate = period.end();
		
		// 社員に対応する終了日時点の締め期間を取得
		val closurePeriod = ClosureService.getClosureDataByEmployee(
				require, new CacheCarrier(), employeeId, endDate)
				.getClosurePeriodByYmd(endDate)
				.orElseThrow(() -> new RuntimeException(
						"ClosurePeriod is not found. employeeId:" + employeeId + " endDate:" + endDate.toString()))
				.getPeriod();
		
		// 一致チェック
		return closurePeriod.sameStart(period) && closurePeriod.sameEnd(period);
	}
	
	/**
	 * Combines what the legal-time service and ClosureService need with access to the employee's
	 * daily records.
	 */
	public static interface Require extends GetLegalWorkTimeOfEmployeeService.Require, ClosureService.RequireM3  {
		/** 社員の日別実績を取得 */
		List<IntegrationOfDaily> getIntegrationOfDailyList(String employeeId, DatePeriod period);
	}

}
