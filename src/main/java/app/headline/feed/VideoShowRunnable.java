package app.headline.feed;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.api.TrackingHost;

/** Shows a reward video over the container's activity. */
public class VideoShowRunnable implements Runnable {
    private final TTRewardVideoAd ad;
    private final TrackingHost container;

    public VideoShowRunnable(TTRewardVideoAd ad, TrackingHost container) {
        this.ad = ad;
        this.container = container;
    }

    @Override
    public void run() {
        ad.showRewardVideoAd(container.getActivity());
    }
}
