package app.app.text.core;

import com.x.t.NativeStrings;

/** String-building helpers of the download manager around the hidden-string decoder; hold no text. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String appendDecoded(byte[] data, int key, StringBuilder builder) {
        return builder.append(NativeStrings.decodeString(data, key)).toString();
    }

    public static String concatDecoded(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(NativeStrings.decodeString(data, key)).append(value).toString();
    }
}
