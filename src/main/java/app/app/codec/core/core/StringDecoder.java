package app.app.codec.core.core;

import com.x.t.NativeStrings;

/** Stand-in for the project's missing string decoder: hands the call to the hidden-string decoder. */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decodeString(byte[] data, int key) {
        return NativeStrings.decodeString(data, key);
    }
}
