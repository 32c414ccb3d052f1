/*
 * Wraps a shift master's name as a typed string value on top of the framework base.
 */
package nts.uk.ctx.at.shared.dom.workrule.shiftmaster;

import nts.arc.primitive.StringPrimitiveValue;

/** シフトマスタ名称 */
public class ShiftMasterName extends StringPrimitiveValue<ShiftMasterName> {

	private static final long serialVersionUID = 1L;

	public ShiftMasterName(String rawValue) {
		super(rawValue);
	}
}
