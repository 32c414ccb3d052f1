/*
 * Wraps a work type code string in a typed code value, compared by ShiftMaster.isSame.
 */
package nts.uk.ctx.at.shared.dom.worktype;

import nts.uk.shr.com.primitive.CodePrimitiveValue;

/** 勤務種類コード */
public class WorkTypeCode extends CodePrimitiveValue<WorkTypeCode> {

	private static final long serialVersionUID = 1L;

	public WorkTypeCode(String rawValue) {
		super(rawValue);
	}
}
