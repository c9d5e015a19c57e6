package app.headline.feed;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.api.AdRequest;

/** Reports a full-screen video interstitial shown, clicked and closed; a closed one is dropped. */
public class PlaqueVideoListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private final HomeBinding video;
    private final AdRequest request;

    public PlaqueVideoListener(HomeBinding video, AdRequest request) {
        this.video = video;
        this.request = request;
    }

    @Override
    public void onAdShow() {
        request.notifyShown();
    }

    @Override
    public void onAdVideoBarClick() {
        request.notifyClicked();
    }

    @Override
    public void onAdClose() {
        video.plaqueVideoMap.remove(request.getRequestKey());
        request.notifyClosed();
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onSkippedVideo() {
    }
}
