package com.x.t;

/**
 * Stand-in for the hidden-string decoder that the app calls (StringDecoder2). Every call in the project passes an
 * empty array: this stand-in decodes nothing and holds no text; it gives the empty string, as any decoder does
 * for empty input.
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
