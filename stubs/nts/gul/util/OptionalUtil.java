// Small stand-in for the framework class nts.gul.util.OptionalUtil: Optional helpers.
package nts.gul.util;

import java.util.Optional;
import java.util.stream.Stream;

public class OptionalUtil {

	/** a stream of the value, or an empty stream */
	public static <T> Stream<T> stream(Optional<T> optional) {
		return optional.map(Stream::of).orElseGet(Stream::empty);
	}
}
