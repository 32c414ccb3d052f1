/*
 * Integer value type for a labor contract time in minutes.
 */
package nts.uk.ctx.at.shared.dom.workingcondition;

import nts.arc.primitive.IntegerPrimitiveValue;

/** 労働契約時間（分） */
public class LaborContractTime extends IntegerPrimitiveValue<LaborContractTime> {

	private static final long serialVersionUID = 1L;

	public LaborContractTime(int rawValue) {
		super(rawValue);
	}
}
