/*
 * Wraps a shift master code string in a typed code value, passing the raw text to the base class.
 */
package nts.uk.ctx.at.shared.dom.workrule.shiftmaster;

import nts.uk.shr.com.primitive.CodePrimitiveValue;

/** シフトマスタコード */
public class ShiftMasterCode extends CodePrimitiveValue<ShiftMasterCode> {

	private static final long serialVersionUID = 1L;

	public ShiftMasterCode(String rawValue) {
		super(rawValue);
	}
}
