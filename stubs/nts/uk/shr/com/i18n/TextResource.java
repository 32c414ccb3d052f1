// Small stand-in for the framework class nts.uk.shr.com.i18n.TextResource: message texts read from messages.properties on the class path.
package nts.uk.shr.com.i18n;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class TextResource {

	private static final Properties TEXTS = new Properties();

	static {
		try (Reader reader = new InputStreamReader(
				TextResource.class.getResourceAsStream("/messages.properties"), StandardCharsets.UTF_8)) {
			TEXTS.load(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** the text of the id with {0}, {1}, ... filled in order; an id with no text comes back as itself */
	public static String localize(String id, String... params) {
		String text = TEXTS.getProperty(id, id);
		for (int i = 0; i < params.length; i++) {
			text = text.replace("{" + i + "}", params[i]);
		}
		return text;
	}
}
