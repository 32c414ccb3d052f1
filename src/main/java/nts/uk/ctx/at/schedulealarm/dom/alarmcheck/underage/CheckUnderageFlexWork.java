/*
 * Reports a flex-work error for an underage employee on one day. It only does so when the daily
 * record exists, its record work-time code is present, the matching work-time setting exists, and
 * that setting's daily atr is flex.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.underage;

import java.util.Optional;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.common.EmployeeId;
import nts.uk.ctx.at.shared.dom.scherec.dailyattdcal.dailyattendance.dailyattendancework.IntegrationOfDaily;
import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktime.worktimeset.WorkTimeSetting;

/**
 * フレックス勤務のチェックをする
 */
public class CheckUnderageFlexWork {
	
	static Optional<UnderageCheckError> check(Require require, EmployeeId employeeId, GeneralDate date) {
		
		// Each flatMap short-circuits to empty, so a missing record, code or setting gives no
		// error instead of failing.
		return require.getDaily(employeeId, date)
				.flatMap(daily -> daily.getWorkInformation().getRecordInfo().getWorkTimeCodeNotNull())
				.flatMap(workTime -> require.getWorkTime(workTime))
				.filter(workTime -> workTime.getWorkTimeDivision().getWorkTimeDailyAtr().isFlex())
				.map(workTime -> UnderageCheckError.createFlex(employeeId, date));
	}
	
	public static interface Require{
		/** 日別実績を取得 */
		Optional<IntegrationOfDaily> getDaily(EmployeeId employeeId, GeneralDate date);
		
		/** 就業時間帯の設定を取得 */
		Optional<WorkTimeSetting> getWorkTime(WorkTimeCode workTime);
	}
}
