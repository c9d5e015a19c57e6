// The ad SDK's view of the activity on screen, and its handle on the app's context.
package app.data.config.core.query;

import android.app.Activity;

import ad.api.AdManager3;

public final class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public Activity getActivity() {
        return AdManager3.getInstance().getCurrentActivity();
    }

    public static final class SdkConfig2 {
        public static app.data.config.core.query.SdkConfig2 instance() {
            return app.data.config.core.query.SdkConfig2.instance();
        }
    }
}
