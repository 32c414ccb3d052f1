package nts.uk.ctx.at.shared.dom.workingcondition;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 個人勤務区分 */
@Getter
@AllArgsConstructor
public class PersonalWorkCategory {

	/** 平日時 */
	private final SingleDayWorkInfo weekdayTime;

	/** 休日出勤時 */
	private final SingleDayWorkInfo holidayWork;

	/** 曜日別 */
	private final PersonalDayOfWeek dayOfWeek;
}
