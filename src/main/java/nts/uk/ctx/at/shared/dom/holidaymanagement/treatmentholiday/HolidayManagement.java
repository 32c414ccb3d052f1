package nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.arc.time.GeneralDate;
import nts.uk.ctx.at.shared.dom.common.days.FourWeekDays;

/** 休日取得の管理 */
@Getter
@AllArgsConstructor
public class HolidayManagement {

	/** 管理期間の単位 */
	private final HolidayCheckUnit unitManagementPeriod;

	/** 管理期間ごとに必要な休日日数 */
	private final FourWeekDays holidayDays;

	/** 4週間の起算日（4週間単位の場合のみ使う） */
	private final GeneralDate startDate;
}
