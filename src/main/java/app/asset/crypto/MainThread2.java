package app.asset.crypto;

import android.os.Handler;

import app.asset.HandlerProvider;

/**
 * Utility wrapper for a single shared Handler.
 */
public class MainThread2 {

    /** Post a task to the shared handler with a delay. */
    public static void postDelayed2(Runnable task, long delayMillis) {
        HandlerHolder.getHandler().postDelayed(task, delayMillis);
    }

    /** Post a task to the shared handler. */
    public static void post3(Runnable task) {
        HandlerHolder.getHandler().post(task);
    }

    /** Return the shared Handler. */
    public static Handler mainHandler() {
        return HandlerHolder.getHandler();
    }

    /** Initialization-on-demand holder for the shared Handler. */
    public static class HandlerHolder {
        private static final Handler handler = HandlerProvider.createMainHandler();
        public static Handler getHandler() {
            return handler;
        }
    }
}
