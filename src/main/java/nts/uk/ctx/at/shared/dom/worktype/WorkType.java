/*
 * Pairs a work type's name with how its day is classified.
 */
package nts.uk.ctx.at.shared.dom.worktype;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 勤務種類 */
@Getter
@AllArgsConstructor
public class WorkType {

	private final WorkTypeName name;

	/** 1日の勤務 */
	private final DailyWork dailyWork;
}
