// The mediation core's host: the activity ads are shown on when the SDK tracker has none, and the requests it discards.
package ad.api;

import android.app.Activity;

public final class ContentFragment {
    private static final ContentFragment INSTANCE = new ContentFragment();

    public static ContentFragment getInstance() {
        return INSTANCE;
    }

    public void onDiscard(AdInfo adInfo) {
        adInfo.reportEvent("discarded", String.valueOf(adInfo.getAdId()));
    }

    public Activity getActivity() {
        return AdManager3.getInstance().getCurrentActivity();
    }
}
