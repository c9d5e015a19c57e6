package app.main.feature.core.util;

/** Logcat logger of the download manager, the same as the download worker's. */
public final class AdLogger {
    private AdLogger() {
    }

    public static void logDebugTagged(String tag, String msg) {
        app.download.manager.core.util.AdLogger.logDebugTagged(tag, msg);
    }
}
