package ad.api;

import android.app.Activity;
import android.view.View;

public interface TrackingHost {
    Activity getActivity();

    void trackView(View view, String tag);
}
