// Stands in for Kuaishou's reward video ad: shown full screen it starts, a tap clicks, closing ends it, verifies the reward and dismisses the page.
package com.kwad.sdk.api;

import adstub.PlainAd;
import android.app.Activity;

public class KsRewardVideoAd extends KsBiddingAd {
    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayStart();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
        void onExtraRewardVerify(int extraRewardType);
    }

    private RewardAdInteractionListener listener;

    KsRewardVideoAd() { }

    public boolean isAdEnable() { return true; }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { this.listener = listener; }

    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) { }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        PlainAd.showFullScreen(activity, "Kuaishou reward video ad", () -> listener.onAdClicked(), () -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
        listener.onVideoPlayStart();
    }
}
