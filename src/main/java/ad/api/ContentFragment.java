// The mediation core's host: the activity ads are shown on when the SDK tracker has none, and the requests it discards.
package ad.api;

import android.app.Activity;

import com.host.ui.ruerkzmvi;

public final class ContentFragment {
    private static final ContentFragment INSTANCE = new ContentFragment();

    public static ContentFragment getInstance() {
        return INSTANCE;
    }

    public void onDiscard(AdInfo adInfo) {
        adInfo.reportEvent("discarded", String.valueOf(adInfo.getAdId()));
    }

    /** Starts loading a slot: the ad id the native engine gives, or -1 when the engine does not know the slot. */
    public int loadAD(String adName) {
        return ruerkzmvi.QWmTgf(adName) ? ruerkzmvi.nDyqzAMoooL(adName) : -1;
    }

    public int loadAD(String adName, int width, int height) {
        return ruerkzmvi.QWmTgf(adName) ? ruerkzmvi.zrNBqhjZZAtyXz(adName, width, height) : -1;
    }

    public boolean isADReady(String adName) {
        return ruerkzmvi.DhRhAN(adName);
    }

    /** The slot's ready ad as the engine's config string describes it, or null when it has none. */
    public AdRequest getReadyParam(String adName) {
        AdInfo adInfo = new AdInfo();
        return adInfo.parse(ruerkzmvi.OgBzAPjkoLZDB(adName, 0, 0, 0, 0, 0)) ? adInfo : null;
    }

    public Activity getActivity() {
        return AdManager3.getInstance().getCurrentActivity();
    }
}
