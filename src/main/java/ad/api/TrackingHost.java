package ad.api;

import android.app.Activity;
import android.view.View;

public interface TrackingHost {
    Activity getActivity();

    void trackView(View view, String tag);

    /** Reports that a native ad was loaded for view. */
    static void trackView(AdInfo adInfo) {
        adInfo.reportEvent("native_loaded", adInfo.getIdentifier());
    }
}
