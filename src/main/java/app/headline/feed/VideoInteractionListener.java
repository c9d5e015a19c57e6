package app.headline.feed;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.api.AdRequest;

/** Reports a reward video shown, clicked, rewarded and closed; a closed one is dropped. */
public class VideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
    private final ScaledLayoutBinding video;
    private final AdRequest request;
    private final TTRewardVideoAd ad;

    public VideoInteractionListener(ScaledLayoutBinding video, AdRequest request, TTRewardVideoAd ad) {
        this.video = video;
        this.request = request;
        this.ad = ad;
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
        video.rewardAds.remove(request.getRequestKey());
        request.notifyClosed();
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onVideoError() {
        request.notifyVideoError("", "video error");
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        if (isRewardValid) request.onReward(1);
    }

    @Override
    public void onSkippedVideo() {
    }
}
