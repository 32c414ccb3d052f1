/*
 * Turns a work type's day, given whole or by halves, into a morning and afternoon classification
 * pair.
 */
package nts.uk.ctx.at.shared.dom.worktype;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 1日の勤務: 1日単位なら oneDay、半日単位なら morning と afternoon を持つ */
@Getter
@AllArgsConstructor
public class DailyWork {

	private final WorkTypeClassification oneDay;

	private final WorkTypeClassification morning;

	private final WorkTypeClassification afternoon;

	public boolean isOneDay() {
		// A set oneDay alone decides the form; morning and afternoon are then ignored even if they
		// are set.
		return oneDay != null;
	}

	/** 1日単位の勤務種類では、午前も午後も1日の分類 */
	public HalfDayWorkTypeClassification getHalfDayWorkTypeClassification() {
		return isOneDay() ? new HalfDayWorkTypeClassification(oneDay, oneDay)
				: new HalfDayWorkTypeClassification(morning, afternoon);
	}
}
