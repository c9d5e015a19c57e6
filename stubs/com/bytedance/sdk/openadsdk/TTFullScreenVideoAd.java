// Stands in for Pangle's full-screen video ad: shown full screen it reports, a tap clicks the bar, closing completes and closes it.
package com.bytedance.sdk.openadsdk;

import adstub.PlainAd;
import android.app.Activity;

public class TTFullScreenVideoAd extends TTClientBidding {
    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() { }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }

    public void showFullScreenVideoAd(Activity activity) {
        PlainAd.showFullScreen(activity, "Pangle full-screen video ad", () -> listener.onAdVideoBarClick(), () -> {
            listener.onVideoComplete();
            listener.onAdClose();
        });
        listener.onAdShow();
    }
}
