package app.asset;

import android.os.Handler;
import android.os.Looper;

/** Creates handlers on the main looper. */
public final class HandlerProvider {
    public static Handler createMainHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
