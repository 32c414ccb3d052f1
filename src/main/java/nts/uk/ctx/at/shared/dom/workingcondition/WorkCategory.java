package nts.uk.ctx.at.shared.dom.workingcondition;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 労働条件の区分別勤務 */
@Getter
@AllArgsConstructor
public class WorkCategory {

	/** 個人勤務区分 */
	private final PersonalWorkCategory workTime;
}
