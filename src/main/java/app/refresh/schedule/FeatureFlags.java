package app.refresh.schedule;

import app.cache.kv.PrefsStore;
import app.codec.Base64Decoder;
import app.base.lib.strings.decode.StringDecoder;

public final class FeatureFlags {

    public static final FeatureFlags INSTANCE = new FeatureFlags();

    private static final String keyFlagA;
    private static final String keyFlagB;
    private static final String keyTimestamp;
    private static final String keyFlagC;
    private static final String keyFlagD;

    // Preference keys are kept encoded and decoded once at class load.
    static {
        StringDecoder decoder = StringDecoder.INSTANCE;
        keyFlagA = decoder.getFlagAKey();

        keyFlagB = decoder.getFlagBKey();

        keyTimestamp = Base64Decoder.decodeString(new byte[]{}, 57);
        keyFlagC = Base64Decoder.decodeString(new byte[]{}, 206);
        keyFlagD = Base64Decoder.decodeString(new byte[]{}, 223);
    }

    private FeatureFlags() {}

    public final void setFlagD(boolean b) {
        PrefsStore.INSTANCE.putBoolean(keyFlagD, b);
    }

    public final void setFlagC(boolean b) {
        PrefsStore.INSTANCE.putBoolean(keyFlagC, b);
    }

    public final long getTimestamp() {
        return PrefsStore.INSTANCE.getLong(keyTimestamp, -1L);
    }

    public final void setFlagB(boolean b) {
        PrefsStore.INSTANCE.putBoolean(keyFlagB, b);
    }

    public final boolean isFlagB() {
        return PrefsStore.INSTANCE.getBoolean(keyFlagB, false);
    }

    public final boolean isFlagD() {
        return PrefsStore.INSTANCE.getBoolean(keyFlagD, true);
    }

    public final void setTimestamp(long ts) {
        PrefsStore.INSTANCE.putLong(keyTimestamp, ts);
    }

    public final boolean isFlagC() {
        return PrefsStore.INSTANCE.getBoolean(keyFlagC, false);
    }
}
