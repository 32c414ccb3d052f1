/*
 * Holds whether a work time is regular or flex work.
 */
package nts.uk.ctx.at.shared.dom.worktime.worktimeset;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 就業時間帯の勤務区分 */
@Getter
@AllArgsConstructor
public class WorkTimeDivision {

	private final WorkTimeDailyAtr workTimeDailyAtr;
}
