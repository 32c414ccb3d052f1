/*
 * String value type for an employee ID, built on StringPrimitiveValue.
 */
package nts.uk.ctx.at.shared.dom.common;

import nts.arc.primitive.StringPrimitiveValue;

/** 社員ID */
public class EmployeeId extends StringPrimitiveValue<EmployeeId> {

	private static final long serialVersionUID = 1L;

	public EmployeeId(String rawValue) {
		super(rawValue);
	}
}
