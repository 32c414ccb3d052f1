/*
 * Wraps a schedule alarm check condition code as a code primitive value, which its annotations
 * limit to at most two half-width characters.
 */
package nts.uk.ctx.at.schedulealarm.dom.alarmcheck;

import nts.arc.primitive.constraint.CharType;
import nts.arc.primitive.constraint.StringCharType;
import nts.arc.primitive.constraint.StringMaxLength;
import nts.uk.shr.com.primitive.CodePrimitiveValue;

@StringMaxLength(2)
@StringCharType(CharType.ANY_HALF_WIDTH)
public class AlarmCheckConditionScheduleCode extends CodePrimitiveValue<AlarmCheckConditionScheduleCode>
{

	private static final long serialVersionUID = 1L;

	public AlarmCheckConditionScheduleCode(String rawValue) {
		super(rawValue);
	}

}
