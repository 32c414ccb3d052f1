/*
 * Holds the planned head count condition, keyed by a shift master code.
 */
package nts.uk.ctx.at.aggregation.dom.schedulecounter.planpeoplenumber;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.workrule.shiftmaster.ShiftMasterCode;

/** シフトの配置計画 */
@Getter
@AllArgsConstructor
public class ShiftPlanPeopleNumber {

	private final PlanPeopleNumberCondition<ShiftMasterCode> condition;
}
