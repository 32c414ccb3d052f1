/*
 * Integer value type for a count of days.
 */
package nts.uk.ctx.at.shared.dom.common.days;

import nts.arc.primitive.IntegerPrimitiveValue;

/** 日数 */
public class FourWeekDays extends IntegerPrimitiveValue<FourWeekDays> {

	private static final long serialVersionUID = 1L;

	public FourWeekDays(int rawValue) {
		super(rawValue);
	}
}
