// Small stand-in for the framework class nts.arc.primitive.StringPrimitiveValue: a string value object, equal by class and value.
package nts.arc.primitive;

import java.io.Serializable;

public abstract class StringPrimitiveValue<T extends StringPrimitiveValue<T>> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String value;

	public StringPrimitiveValue(String value) {
		this.value = value;
	}

	public String v() {
		return value;
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && value.equals(((StringPrimitiveValue<?>) other).value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	@Override
	public String toString() {
		return value;
	}
}
