/*
 * Checks one employee's day against their labor contract time and reports worked time that is
 * either above or below it. Both public checks pass a comparison lambda to the shared checkError.
 * checkError fetches the daily record and the contract time through Require and builds
 * ContractTimeErrorDetails only when every condition holds.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.contractTime;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.common.time.AttendanceTime;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.workinfomation.WorkInfoOfDailyAttendance;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.worktime.AttendanceTimeOfDailyAttendance;
import nts.uk.ctx.at.shared.dom.workingcondition.LaborContractTime;

public class CompareWithContractTime {
	/**
	 * 契約時間を超えている問題があるかをチェックする
	 */
	public static Optional<ContractTimeErrorDetails> isExcess (Require require, String companyId, String employeeId, GeneralDate date) {
		// Flags excess when contract time is strictly below worked time. For example, contract 480
		// with worked 500 gives details, while equal values give empty.
		return checkError(require, companyId, employeeId, date, (contractTime, attendanceTime) -> contractTime.v() < attendanceTime.v());
	}
	
	/**
	 * 契約時間に満たない問題があるかをチェックする
	 */
	public static Optional<ContractTimeErrorDetails> isLack (Require require, String companyId, String employeeId, GeneralDate date) {
		// Flags a shortfall when contract time is strictly above worked time. For example,
		// contract 480 with worked 420 gives details.
		return checkError(require, companyId, employeeId, date, (contractTime, attendanceTime) -> contractTime.v() > attendanceTime.v());
	}
	
	/**
	 * 契約時間と総労働時間を比較して問題があるかをチェックし、エラーがあった場合その情報を返す
	 */
	@SuppressWarnings("javadoc")
	private static Optional<ContractTimeErrorDetails> checkError (Require require, String companyId, String employeeId, GeneralDate date, Comparison comparison) {
		Optional<IntegrationOfDaily> integrationOp = require.getIntegrationOfDailyList(employeeId, date);
		// Returns empty before the contract time is fetched, so getLaborContractTime is called
		// only for days that have a daily record.
		if(!integrationOp.isPresent()) return Optional.empty();
		LaborContractTime contractTime = require.getLaborContractTime(employeeId, date);
		return integrationOp.filter(integration -> {
			Optional<AttendanceTimeOfDailyAttendance> attendanceTimeOpt = integration.getAttendanceTimeOfDailyPerformance();
			// A zero contract time turns the check off. The day must also count toward the
			// attendance rate per its work information and must carry attendance time. The &&
			// order keeps get() from running on an empty attendance Optional.
			return (contractTime.v() != 0
					&& integration.getWorkInformation().isAttendanceRate(require, companyId)
					&& attendanceTimeOpt.isPresent() 
					&& comparison.checkTime(contractTime, attendanceTimeOpt.get().getActualWorkingTimeOfDaily().getTotalWorkingTime().getTotalTime()));
		})
		.map(integration -> {
			// get() cannot fail here, because the filter above already required the attendance
			// time to be present.
			return new ContractTimeErrorDetails(
					employeeId, 
					date, 
					contractTime,
					integration.getAttendanceTimeOfDailyPerformance().get().getActualWorkingTimeOfDaily().getTotalWorkingTime().getTotalTime());
		});
	}
	
	private interface Comparison {
		boolean checkTime(LaborContractTime contractTime, AttendanceTime attendanceTime);
	}
	public interface Require extends WorkInfoOfDailyAttendance.Require {
		/**
		 * [1]取得する
		 * @param sId
		 * @param ymd
		 */
		Optional<IntegrationOfDaily> getIntegrationOfDailyList (String sId, GeneralDate ymd);
		
		/**
		 * [2]取得する
		 * @param sid
		 * @param ymd
		 */
		LaborContractTime getLaborContractTime (String sid, GeneralDate ymd);
	}
}
