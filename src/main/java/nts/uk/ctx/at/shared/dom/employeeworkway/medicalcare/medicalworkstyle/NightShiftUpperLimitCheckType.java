/*
 * Sorts an employee into one of two night shift check types from the night-shift-only flag, then
 * compares a monthly night time against the company limit that Require supplies for that type.
 */
package nts.uk.ctx.at.shared.dom.employeeworkway.medicalcare.medicalworkstyle;

import nts.uk.ctx.at.shared.dom.common.time.AttendanceTimeMonth;

/** 夜勤時間の上限チェック種別 */
public enum NightShiftUpperLimitCheckType {
	/** 夜勤専従 */
	NIGHT_SHIFT_ONLY,
	/** 夜勤専従以外 */
	NOT_NIGHT_SHIFT_ONLY;

	/** 医療勤務形態のチェック種別 */
	public static NightShiftUpperLimitCheckType create(EmpMedicalWorkStyleHistoryItem item) {
		return item.isOnlyNightShift() ? NIGHT_SHIFT_ONLY : NOT_NIGHT_SHIFT_ONLY;
	}

	/** 会社の月間上限 */
	public AttendanceTimeMonth getLimit(Require require) {
		return require.getNightShiftUpperLimit(this);
	}

	/** 上限を超えている */
	public boolean isOver(Require require, AttendanceTimeMonth time) {
		// The comparison is strict, so a time equal to the limit does not count as over.
		return time.greaterThan(getLimit(require));
	}

	public static interface Require {

		/** 会社のチェック種別ごとの夜勤時間の月間上限を取得する */
		AttendanceTimeMonth getNightShiftUpperLimit(NightShiftUpperLimitCheckType type);
	}
}
