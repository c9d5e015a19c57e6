package com.x.t;

/**
 * Stand-in for the hidden-string decoder that the app calls (zPUYCL). It decodes none of the bytes it is
 * given and holds no text: every call gives the empty string.
 */
public final class zPUYCL {
    private zPUYCL() {
    }

    public static String il1Ll1IlLIl1I(byte[] data, int key) {
        return "";
    }
}
