/*
 * Immutable single-day work setting in which the work type and work time codes are each optional.
 */
package nts.uk.ctx.at.shared.dom.workingcondition;

import java.util.Optional;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;
import nts.uk.ctx.at.shared.dom.worktype.WorkTypeCode;

/** 単一日勤務情報 */
@Getter
@AllArgsConstructor
public class SingleDayWorkInfo {

	private final Optional<WorkTypeCode> workTypeCode;

	private final Optional<WorkTimeCode> workTimeCode;
}
