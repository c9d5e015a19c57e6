package app.download.manager.core.util;

import android.util.Log;

/** Logcat logger of the download worker. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void logDebug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logDebugTagged(String tag, String msg) {
        Log.d(tag, msg);
    }
}
