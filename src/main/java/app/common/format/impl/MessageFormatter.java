package app.common.format.impl;

import com.x.t.NativeStrings;

/** String-building helpers of the download worker around the hidden-string decoder; hold no text. */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static StringBuilder buildFileMessage(String fileName) {
        return new StringBuilder().append(fileName);
    }

    public static String buildPath(byte[] data, int key, StringBuilder builder) {
        return builder.append(NativeStrings.decodeString(data, key)).toString();
    }

    public static String buildHeaderValue(byte[] data, int key, StringBuilder builder) {
        return builder.append(NativeStrings.decodeString(data, key)).toString();
    }

    public static String buildResponseLog(byte[] data, int key, StringBuilder builder, int code) {
        return builder.append(NativeStrings.decodeString(data, key)).append(code).toString();
    }
}
