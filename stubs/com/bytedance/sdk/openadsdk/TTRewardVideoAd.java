// Stands in for Pangle's reward video ad: shown full screen it reports, a tap clicks the bar, closing completes, grants the reward and closes it.
package com.bytedance.sdk.openadsdk;

import adstub.PlainAd;
import android.app.Activity;
import android.os.Bundle;

public class TTRewardVideoAd extends TTClientBidding {
    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;

    TTRewardVideoAd() { }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public void setDownloadListener(TTAppDownloadListener listener) { }

    public void showRewardVideoAd(Activity activity) {
        PlainAd.showFullScreen(activity, "Pangle reward video ad", () -> listener.onAdVideoBarClick(), () -> {
            listener.onVideoComplete();
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        });
        listener.onAdShow();
    }
}
