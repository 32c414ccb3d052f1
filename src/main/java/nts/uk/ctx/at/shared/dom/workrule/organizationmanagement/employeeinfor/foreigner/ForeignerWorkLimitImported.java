package nts.uk.ctx.at.shared.dom.workrule.organizationmanagement.employeeinfor.foreigner;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 外国人就労制限時間（分） */
@Getter
@AllArgsConstructor
public class ForeignerWorkLimitImported {

	/** 1日の上限 */
	private final int dailyUpper;

	/** 1週間の上限 */
	private final int weeklyUpper;

	/** 休暇期間中の1週間の上限 */
	private final int vacationWeeklyUpper;
}
