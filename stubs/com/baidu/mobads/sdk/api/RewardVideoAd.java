// Stands in for Baidu Mobads' RewardVideoAd: a load hands one plain ad to onAdLoaded; show shows it full screen, a tap clicks, closing completes, verifies the reward and closes it.
package com.baidu.mobads.sdk.api;

import adstub.PlainAd;
import android.app.Activity;
import android.content.Context;

public class RewardVideoAd extends BaiduBiddingAd {
    public interface RewardVideoAdListener extends ScreenVideoAdListener {
        void onRewardVerify(boolean rewardVerify);
    }

    private final Context context;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() { PlainAd.post(() -> listener.onAdLoaded()); }

    public void show() {
        PlainAd.showFullScreen((Activity) context, "Baidu reward video ad", () -> listener.onAdClick(), () -> {
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
        listener.onAdShow();
    }
}
