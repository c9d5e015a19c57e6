// Stands in for Baidu Mobads' FullScreenVideoAd: a load hands one plain ad to onAdLoaded; show shows it full screen, a tap clicks, closing completes and closes it.
package com.baidu.mobads.sdk.api;

import adstub.PlainAd;
import android.app.Activity;
import android.content.Context;

public class FullScreenVideoAd extends BaiduBiddingAd {
    public interface FullScreenVideoAdListener extends ScreenVideoAdListener {
    }

    private final Context context;
    private final FullScreenVideoAdListener listener;

    public FullScreenVideoAd(Context context, String adPlaceId, FullScreenVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() { PlainAd.post(() -> listener.onAdLoaded()); }

    public void show() {
        PlainAd.showFullScreen((Activity) context, "Baidu full-screen video ad", () -> listener.onAdClick(), () -> {
            listener.playCompletion();
            listener.onAdClose(1f);
        });
        listener.onAdShow();
    }
}
