package nts.uk.ctx.at.shared.dom.worktype;

/** 勤務種類の分類 */
public enum WorkTypeClassification {
	/** 出勤 */
	Attendance,
	/** 休日 */
	Holiday,
	/** 年休 */
	AnnualHoliday,
	/** 積立年休 */
	YearlyReserved,
	/** 特別休暇 */
	SpecialHoliday,
	/** 出張 */
	Shooting,
	/** 休日出勤 */
	HolidayWork,
	/** 時間消化休暇 */
	TimeDigestVacation
}
