package nts.uk.ctx.at.schedulealarm.dom.alarmcheck.nightshift;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.common.time.AttendanceTimeMonth;
import nts.uk.ctx.at.shared.dom.employeeworkway.medicalcare.medicalworkstyle.NightShiftUpperLimitCheckType;

/**
 * 深夜残業時間の上限チェックエラー
 */
@Getter
@AllArgsConstructor
public class NightShiftUpperLimitError {
	// 深夜
	private final AttendanceTimeMonth nightShift;
	
	// 上限
	private final AttendanceTimeMonth upperLimit;
	
	// チェック種別
	private final NightShiftUpperLimitCheckType checkType;
}
