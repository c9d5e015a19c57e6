package app.sdk.base.util.tools;

import android.content.Context;
import android.util.DisplayMetrics;

/** The screen's metrics, read once from the application. */
public final class DisplayUtil {
    private static DisplayMetrics metrics;

    private DisplayUtil() {
    }

    public static void init(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static DisplayMetrics getMetrics() {
        return metrics;
    }
}
