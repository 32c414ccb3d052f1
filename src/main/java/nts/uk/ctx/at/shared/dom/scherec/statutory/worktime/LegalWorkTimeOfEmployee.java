/*
 * Immutable pair of a working system and the legal work time in minutes derived for it.
 */
package nts.uk.ctx.at.shared.dom.scherec.statutory.worktime;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.common.MonthlyEstimateTime;
import nts.uk.ctx.at.shared.dom.workingcondition.WorkingSystem;

/** 社員の法定労働時間 */
@Getter
@AllArgsConstructor
public class LegalWorkTimeOfEmployee {

	private final WorkingSystem workingSystem;

	private final MonthlyEstimateTime monthlyEstimateTime;
}
