/*
 * Holds the planned head count condition, keyed by a work time code.
 */
package nts.uk.ctx.at.aggregation.dom.schedulecounter.planpeoplenumber;

import lombok.AllArgsConstructor;
import lombok.Getter;

import nts.uk.ctx.at.shared.dom.worktime.common.WorkTimeCode;

/** 就業時間帯の配置計画 */
@Getter
@AllArgsConstructor
public class WorkTimePlanPeopleNumber {

	private final PlanPeopleNumberCondition<WorkTimeCode> condition;
}
