/*
 * Integer value type for an attendance time in minutes.
 */
package nts.uk.ctx.at.shared.dom.common.time;

import nts.arc.primitive.IntegerPrimitiveValue;

/** 勤怠時間（分） */
public class AttendanceTime extends IntegerPrimitiveValue<AttendanceTime> {

	private static final long serialVersionUID = 1L;

	public AttendanceTime(int rawValue) {
		super(rawValue);
	}
}
