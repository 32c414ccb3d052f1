/*
 * Integer value type for a monthly attendance time in minutes.
 */
package nts.uk.ctx.at.shared.dom.common.time;

import nts.arc.primitive.IntegerPrimitiveValue;

/** 勤怠月間時間（分） */
public class AttendanceTimeMonth extends IntegerPrimitiveValue<AttendanceTimeMonth> {

	private static final long serialVersionUID = 1L;

	public AttendanceTimeMonth(int rawValue) {
		super(rawValue);
	}
}
