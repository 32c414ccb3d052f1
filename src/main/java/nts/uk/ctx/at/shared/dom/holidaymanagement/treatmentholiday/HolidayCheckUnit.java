package nts.uk.ctx.at.shared.dom.holidaymanagement.treatmentholiday;

/** 休日チェックの単位 */
public enum HolidayCheckUnit {
	/** 1週間 */
	ONE_WEEK,
	/** 4週間 */
	FOUR_WEEK
}
