/*
 * Integer value type for a planned head count, built on IntegerPrimitiveValue.
 */
package nts.uk.ctx.at.aggregation.dom.schedulecounter.planpeoplenumber;

import nts.arc.primitive.IntegerPrimitiveValue;

/** 計画人数 */
public class PlanPeopleNumber extends IntegerPrimitiveValue<PlanPeopleNumber> {

	private static final long serialVersionUID = 1L;

	public PlanPeopleNumber(int rawValue) {
		super(rawValue);
	}
}
