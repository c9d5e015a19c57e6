// View helpers of the ad views: detach from the parent, empty a slot, tell the screen orientation.
package app.ui.notify.util.toast;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

public final class AdUtils {
    private AdUtils() {
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void clearLayout(ViewGroup layout) {
        if (layout != null) {
            layout.removeAllViews();
            removeFromParent(layout);
        }
    }

    public static boolean checkLandscape(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
