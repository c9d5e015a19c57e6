package ad.api.sdk.base.view;

import android.view.View;
import android.view.ViewGroup;

/** Takes a view out of its parent, if it has one. */
public final class ViewRemover {
    private ViewRemover() {
    }

    public static void remove(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
