// Runs a task on the main thread: at once when called there, else posted to the shared main handler.
package app.asset.crypto;

import android.os.Looper;

public final class MainThreadRunner {
    private MainThreadRunner() {
    }

    public static void runOnMainThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MainThread2.post3(task);
        }
    }
}
