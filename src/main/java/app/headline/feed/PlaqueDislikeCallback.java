package app.headline.feed;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import ad.api.AdRequest;

/** Closes the interstitial the user closes or dislikes. */
public class PlaqueDislikeCallback implements TTAdDislike.DislikeInteractionCallback {
    private final PlaqueAdHolder plaque;
    private final AdRequest request;

    public PlaqueDislikeCallback(PlaqueAdHolder plaque, AdRequest request) {
        this.plaque = plaque;
        this.request = request;
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value, boolean enforce) {
        plaque.expressAds.remove(request.getRequestKey());
        request.notifyClosed();
    }

    @Override
    public void onCancel() {
    }
}
