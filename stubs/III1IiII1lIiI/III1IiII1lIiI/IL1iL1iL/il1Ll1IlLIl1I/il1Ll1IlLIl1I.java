package III1IiII1lIiI.III1IiII1lIiI.IL1iL1iL.il1Ll1IlLIl1I;

import android.util.Log;

/**
 * Stand-in for the obfuscated library's log and text helpers, which decode a hidden string (empty input here, so the
 * empty string) and put it before the values they are given: in a log line under the given tag, or in a builder.
 */
public final class il1Ll1IlLIl1I {
    private il1Ll1IlLIl1I() {
    }

    public static void I1LllIlIiLi1(byte[] data, int key, String tag, String detail) {
        Log.i(tag, detail);
    }

    public static void i1iLil1III1L1(byte[] data, int key, String tag, String detail) {
        Log.d(tag, detail);
    }

    public static StringBuilder ii1iLi1(byte[] data, int key, StringBuilder builder, String value) {
        return builder.append(value);
    }
}
