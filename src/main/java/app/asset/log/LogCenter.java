package app.asset.log;

import android.util.Log;

/** Log sink that writes to logcat. */
public final class LogCenter {
    private static final LogCenter INSTANCE = new LogCenter();

    public static LogCenter getInstance() {
        return INSTANCE;
    }

    public void log(int priority, String tag, String message, Throwable throwable) {
        Log.println(priority, tag, throwable == null ? String.valueOf(message) : message + '\n' + Log.getStackTraceString(throwable));
    }
}
