package com.x.t;

/**
 * Stand-in for the hidden-string decoder that the app calls (StringCipher). It decodes none of the bytes it is
 * given and holds no text: every call gives the empty string.
 */
public final class StringCipher {
    private StringCipher() {
    }

    public static String decode(byte[] data, int key) {
        return "";
    }
}
