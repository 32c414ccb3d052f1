/*
 * Tells regular work from flex work for a work time.
 */
package nts.uk.ctx.at.shared.dom.worktime.worktimeset;

/** 勤務形態区分 */
public enum WorkTimeDailyAtr {
	/** 通常勤務 */
	REGULAR_WORK,
	/** フレックス勤務 */
	FLEX_WORK;

	public boolean isFlex() {
		return this == FLEX_WORK;
	}
}
