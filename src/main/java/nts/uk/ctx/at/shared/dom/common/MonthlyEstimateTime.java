/*
 * Integer value type for a monthly estimate time in minutes.
 */
package nts.uk.ctx.at.shared.dom.common;

import nts.arc.primitive.IntegerPrimitiveValue;

/** 月間目安時間（分） */
public class MonthlyEstimateTime extends IntegerPrimitiveValue<MonthlyEstimateTime> {

	private static final long serialVersionUID = 1L;

	public MonthlyEstimateTime(int rawValue) {
		super(rawValue);
	}
}
