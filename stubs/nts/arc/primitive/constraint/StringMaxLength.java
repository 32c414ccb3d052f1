// Small stand-in for the framework annotation nts.arc.primitive.constraint.StringMaxLength: the longest a string value may be.
package nts.arc.primitive.constraint;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StringMaxLength {
	int value();
}
