package nts.uk.ctx.at.shared.dom.workingcondition;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 労働条件項目 */
@Getter
@AllArgsConstructor
public class WorkingConditionItem {

	/** 区分別勤務 */
	private final WorkCategory workCategory;

	/** 労働制 */
	private final WorkingSystem workingSystem;
}
