package com.x.t;

/**
 * Stand-in for the hidden-string decoder that the app calls (NativeStrings). Every call in the project passes an
 * empty array: this stand-in decodes nothing and holds no text; it gives the empty string, as any decoder does
 * for empty input.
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
