/*
 * Wraps an alarm check message as a string primitive value, which its annotation caps at 100
 * characters.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck;

import nts.arc.primitive.StringPrimitiveValue;
import nts.arc.primitive.constraint.StringMaxLength;

@StringMaxLength(100)
public class AlarmCheckMessage extends StringPrimitiveValue<AlarmCheckMessage>
{

	private static final long serialVersionUID = 1L;

	public AlarmCheckMessage(String rawValue) {
		super(rawValue);
	}

}
