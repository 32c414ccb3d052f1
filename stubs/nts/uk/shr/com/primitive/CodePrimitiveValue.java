// Small stand-in for the framework class nts.uk.shr.com.primitive.CodePrimitiveValue: a code, a string value object.
package nts.uk.shr.com.primitive;

import nts.arc.primitive.StringPrimitiveValue;

public abstract class CodePrimitiveValue<T extends CodePrimitiveValue<T>> extends StringPrimitiveValue<T> {

	private static final long serialVersionUID = 1L;

	public CodePrimitiveValue(String value) {
		super(value);
	}
}
