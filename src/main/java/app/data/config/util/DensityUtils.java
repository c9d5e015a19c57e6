// dp to px for the ad views, under the name they call.
package app.data.config.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ui.notify.util.toast.DensityUtil;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int DensityUtil(Context context, int dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    /** Takes a closed ad's container off the screen. */
    public static void recycle(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
