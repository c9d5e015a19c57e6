package com.x.t;

/**
 * Stand-in for the hidden-string decoder that the app calls (NativeStrings). It decodes none of the bytes it is
 * given and holds no text: every call gives the empty string.
 */
public final class NativeStrings {
    private NativeStrings() {
    }

    public static String decodeString(byte[] data, int key) {
        return "";
    }

    public static String decode(byte[] data, int key) {
        return "";
    }

    public static String decrypt(byte[] data, int key) {
        return "";
    }

    public static String getString2(byte[] data, int key) {
        return "";
    }

    public static String dcs(byte[] data, int key) {
        return "";
    }
}
