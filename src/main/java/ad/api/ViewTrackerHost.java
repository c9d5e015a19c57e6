/*
 * Extends TrackingHost with a parent ViewGroup, redeclaring its activity and view-tracking methods
 * unchanged.
 */
package ad.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public interface ViewTrackerHost extends TrackingHost {
    @Override
    Activity getActivity();
    ViewGroup getParent();

    @Override
    void trackView(View view, String tag);
}
