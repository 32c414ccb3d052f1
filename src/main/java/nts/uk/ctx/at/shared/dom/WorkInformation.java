/*
 * Holds a day's work type code and a work time code that may be null. getWorkTimeCodeNotNull wraps
 * the nullable code in an Optional, so callers can test for presence instead of checking for null.
 */
package nts.uk.ctx.at.shared.dom;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeCode;

/** 勤務情報 */
@Getter
@AllArgsConstructor
public class WorkInformation {

	private final WorkTypeCode workTypeCode;

	/** 就業時間帯のない勤務では null */
	private final WorkTimeCode workTimeCode;

	public Optional<WorkTimeCode> getWorkTimeCodeNotNull() {
		return Optional.ofNullable(workTimeCode);
	}
}
