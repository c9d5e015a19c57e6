// Takes an ad's overlay view (the Kuaishou splash's skip view) off the screen.
package ad.nativead.util.common.view;

import android.view.View;
import android.view.ViewGroup;

public final class ToastUtil {
    private ToastUtil() {
    }

    public static void removeView(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
