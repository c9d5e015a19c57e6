/*
 * Holds one process-wide boolean in a singleton. The boolean is seeded at class load from a stored
 * preference, defaulting to false, and is changed in memory through setEnabled; persistEnabled
 * writes true under a key in the same store.
 */
package ad.tracking.network;

import app.codec.Base64Decoder;
import app.prefs2.AdError2;

public final class FlagStore {

    private static final int HTTP_NOT_FOUND = 404;
    private static final int HTTP_BAD_REQUEST = 400;
    private static final int HTTP_SERVER_ERROR = 500;
    private static final int HTTP_FORBIDDEN = 403;
    public static final FlagStore INSTANCE = new FlagStore();
    /**
     * Read only once, at class initialisation; later changes to the store reach this field only
     * through setEnabled.
     */
    private static boolean enabled = AdError2.INSTANCE.getStore().getBoolean(Base64Decoder.decodeString(new byte[]{}, 238), false);

    private FlagStore() {
    }

    public final void setEnabled(boolean value) {
        enabled = value;
    }

    public final void persistEnabled(int responseCode) {
        AdError2.INSTANCE.getStore().putBoolean(Base64Decoder.decodeString(new byte[]{}, 22), true);
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
