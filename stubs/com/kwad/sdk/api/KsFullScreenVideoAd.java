// Stands in for Kuaishou's full-screen video ad: shown full screen it starts, a tap clicks, closing ends it and dismisses the page.
package com.kwad.sdk.api;

import adstub.PlainAd;
import android.app.Activity;

public class KsFullScreenVideoAd extends KsBiddingAd {
    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedVideo();
    }

    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd() { }

    public boolean isAdEnable() { return true; }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { this.listener = listener; }

    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        PlainAd.showFullScreen(activity, "Kuaishou full-screen video ad", () -> listener.onAdClicked(), () -> {
            listener.onVideoPlayEnd();
            listener.onPageDismiss();
        });
        listener.onVideoPlayStart();
    }
}
