/*
 * Holds how a work time is shown, which here is only its name.
 */
package nts.uk.ctx.at.shared.dom.worktime.worktimeset;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 就業時間帯の表示名 */
@Getter
@AllArgsConstructor
public class WorkTimeDisplayName {

	private final WorkTimeName workTimeName;
}
