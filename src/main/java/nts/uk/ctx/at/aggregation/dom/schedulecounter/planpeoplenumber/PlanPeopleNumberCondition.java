/*
 * Immutable pair of a target code of any type and its planned head count.
 */
package nts.uk.ctx.at.aggregation.dom.schedulecounter.planpeoplenumber;

import lombok.AllArgsConstructor;
import lombok.Getter;

/** 配置計画の条件: 対象のコードと計画人数 */
@Getter
@AllArgsConstructor
public class PlanPeopleNumberCondition<C> {

	private final C code;

	private final PlanPeopleNumber planPeopleNumber;
}
