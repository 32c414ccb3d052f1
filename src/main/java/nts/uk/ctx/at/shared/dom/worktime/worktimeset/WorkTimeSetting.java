/*
 * Bundles a work time's display name with its division into regular or flex work.
 */
package nts.uk.ctx.at.shared.dom.worktime.worktimeset;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 就業時間帯の設定 */
@Getter
@AllArgsConstructor
public class WorkTimeSetting {

	private final WorkTimeDisplayName workTimeDisplayName;

	private final WorkTimeDivision workTimeDivision;
}
