package app.config.strings;

import app.binder.device.ResultCallback;

import android.tkhctsio.lrctspower.R;

import app.codec.Base64Decoder;

import com.x.t.NativeStrings;

public final class StringTable {
    public static final StringTable instance = new StringTable();

    public static final int STRING_KEY_101 = 101;
    public static final int STRING_KEY_102 = 102;
    public static final int STRING_KEY_104 = 104;
    public static final int STRING_KEY_105 = 105;
    public static final int STRING_KEY_107 = 107;
    public static final int STRING_KEY_108 = 108;
    public static final int STRING_KEY_111 = 111;
    public static final int STRING_KEY_211 = 211;
    public static final int STRING_KEY_311 = 311;
    public static final int STRING_KEY_411 = 411;
    public static final int STRING_KEY_511 = 511;
    public static final int STRING_KEY_611 = 611;
    public static final int STRING_KEY_711 = 711;
    public static final int STRING_KEY_811 = 811;

    private StringTable() {
    }

    // Maps a code to its text; unknown codes fall back to a default resource.
    public final String lookup(int i) {
        switch (i) {
            case STRING_KEY_101:
                return Base64Decoder.decodeString(new byte[]{}, 118);
            case STRING_KEY_102:
                return NativeStrings.decodeString(new byte[]{}, 109);
            case STRING_KEY_104:
                return Base64Decoder.decodeString(new byte[]{}, 113);
            case STRING_KEY_105:
                return Base64Decoder.decodeString(new byte[]{}, 144);
            case STRING_KEY_107:
                return Base64Decoder.decodeString(new byte[]{}, 92);
            case STRING_KEY_108:
                return NativeStrings.decodeString(new byte[]{}, 86);
            case STRING_KEY_111:
                return ResultCallback.instance.getString2(R.string.uhg);
            case STRING_KEY_211:
                return ResultCallback.instance.getString2(R.string.e_e);
            case STRING_KEY_311:
                return ResultCallback.instance.getString2(R.string.f4x);
            case STRING_KEY_411:
                return ResultCallback.instance.getString2(R.string.fny);
            case STRING_KEY_511:
                return ResultCallback.instance.getString2(R.string.sq3);
            case STRING_KEY_611:
                return ResultCallback.instance.getString2(R.string.clo);
            case STRING_KEY_711:
                return ResultCallback.instance.getString2(R.string.q9r);
            case STRING_KEY_811:
                return ResultCallback.instance.getString2(R.string.in9);
            default:
                return ResultCallback.instance.getString2(R.string.z_r);
        }
    }
}
