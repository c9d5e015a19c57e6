// The text join that the picker's binder mapper calls, handed on to app.core.util.log.LogFormatter.
package app.core.util.text;

import app.core.util.log.LogFormatter;

public final class StringUtils {
    private StringUtils() {}

    public static String concat(String text, Object value) {
        return LogFormatter.concat(text, value);
    }
}
