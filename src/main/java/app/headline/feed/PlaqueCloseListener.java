package app.headline.feed;

import ad.api.AdRequest;
import app.sdk.ad.plaque.PlaqueAdView;

/** Reports a native interstitial closed by its close mark. */
public class PlaqueCloseListener implements PlaqueAdView.ClickCloseListener {
    private final AdRequest request;

    public PlaqueCloseListener(AdRequest request) {
        this.request = request;
    }

    @Override
    public void onClose() {
        request.notifyClosed();
    }
}
