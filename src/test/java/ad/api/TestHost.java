// Test helper: the host the ad tests show ads in: the test activity, whose content view takes each view it is handed.
package ad.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class TestHost implements TrackingHost {
    private final Activity activity;

    public TestHost(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void trackView(View view, String tag) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
    }
}
