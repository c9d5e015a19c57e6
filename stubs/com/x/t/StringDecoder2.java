package com.x.t;

/**
 * Stand-in for the hidden-string decoder that the app calls (StringDecoder2). It decodes none of the bytes it is
 * given and holds no text: every call gives the empty string.
 */
public final class StringDecoder2 {
    private StringDecoder2() {
    }

    public static String decodeString(byte[] data, int key) {
        return "";
    }

    public static String decode(byte[] data, int key) {
        return "";
    }
}
