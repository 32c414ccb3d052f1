// Small stand-in for the framework enum nts.arc.primitive.constraint.CharType: character kinds for StringCharType.
package nts.arc.primitive.constraint;

public enum CharType {
	ANY_HALF_WIDTH
}
