/*
 * Holds a work type's classification for the morning and for the afternoon, one value per half.
 */
package nts.uk.ctx.at.shared.dom.worktype;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 半日の勤務種類分類 */
@Getter
@AllArgsConstructor
public class HalfDayWorkTypeClassification {

	private final WorkTypeClassification morningClass;

	private final WorkTypeClassification afternoonClass;
}
