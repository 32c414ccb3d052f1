// Small stand-in for the framework's integer value objects in nts.arc.primitive: minutes or counts, equal by class and value.
package nts.arc.primitive;

import java.io.Serializable;

public abstract class IntegerPrimitiveValue<T extends IntegerPrimitiveValue<T>> implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int value;

	public IntegerPrimitiveValue(int value) {
		this.value = value;
	}

	public int v() {
		return value;
	}

	public boolean greaterThan(T other) {
		return value > other.v();
	}

	/** minutes as H:mm, e.g. 480 gives 8:00 */
	public String format() {
		return (value < 0 ? "-" : "") + Math.abs(value) / 60 + String.format(":%02d", Math.abs(value) % 60);
	}

	@Override
	public boolean equals(Object other) {
		return other != null && other.getClass() == getClass() && value == ((IntegerPrimitiveValue<?>) other).value;
	}

	@Override
	public int hashCode() {
		return value;
	}
}
