/*
 * Provides static shortcuts into the shared LogCenter. Each method forwards a tag, a message and
 * an optional throwable with a fixed Android priority, so callers never touch LogCenter directly.
 * Many names map to the same call: d and logTagged chain through logDebug and logDebugTagged,
 * which end at the DEBUG level like logDebugPlain.
 */
package app.asset.crypto;

import android.util.Log;

import app.asset.log.LogCenter;

public final class LogUtil {
    /**
     * The private constructor blocks instances, since only the static methods are meant to be
     * used.
     */
    private LogUtil() {
    }

    public static void logDebugPlain(String tag, String message) {
        LogCenter.getInstance().log(Log.DEBUG, tag, message, null);
    }

    public static void logDebugWithError(String tag, String message, Throwable throwable) {
        LogCenter.getInstance().log(Log.DEBUG, tag, message, throwable);
    }

    public static void logDebug(String tag, String message) {
        LogCenter.getInstance().log(Log.DEBUG, tag, message, null);
    }
    public static void logDebugTagged(String tag, String message) {
        LogCenter.getInstance().log(Log.DEBUG, tag, message, null);
    }

    public static void d(String tag, String message) {
        logDebug(tag, message);
    }

    public static void logTagged(String tag, String message) {
        logDebugTagged(tag, message);
    }

    /**
     * The two VERBOSE methods are the only ones below DEBUG, and the WARN methods are the only
     * ones above it.
     */
    public static void logVerboseWithError(String tag, String message, Throwable throwable) {
        LogCenter.getInstance().log(Log.VERBOSE, tag, message, throwable);
    }
    public static void logDebugError(String tag, String message, Throwable throwable) {
        LogCenter.getInstance().log(Log.DEBUG, tag, message, throwable);
    }

    public static void logWarnWithError(String tag, String message, Throwable throwable) {
        LogCenter.getInstance().log(Log.WARN, tag, message, throwable);
    }

    public static void logDebugThrowable(String tag, String message, Throwable throwable) {
        LogCenter.getInstance().log(Log.DEBUG, tag, message, throwable);
    }

    public static void logWarn(String tag, String message) {
        LogCenter.getInstance().log(Log.WARN, tag, message, null);
    }

    public static void logVerbose(String tag, String message) {
        LogCenter.getInstance().log(Log.VERBOSE, tag, message, null);
    }

    public static void logWarnThrowable(String tag, Throwable throwable) {
        // Passes an empty message, so only the tag and the throwable carry content.
        LogCenter.getInstance().log(Log.WARN, tag, "", throwable);
    }
}
