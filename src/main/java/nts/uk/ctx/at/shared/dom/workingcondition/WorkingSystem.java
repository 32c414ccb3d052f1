package nts.uk.ctx.at.shared.dom.workingcondition;

/** 労働制 */
public enum WorkingSystem {
	/** 通常勤務 */
	REGULAR_WORK,
	/** フレックス時間勤務 */
	FLEX_TIME_WORK,
	/** 変形労働時間勤務 */
	VARIABLE_WORKING_TIME_WORK,
	/** 計算対象外 */
	EXCLUDED_WORKING_CALCULATE
}
