// Stands in for Kuaishou's interstitial ad: shown full screen it reports, a tap clicks, closing closes it and dismisses the page.
package com.kwad.sdk.api;

import adstub.PlainAd;
import android.app.Activity;

public class KsInterstitialAd extends KsBiddingAd {
    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onAdClosed();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onSkippedAd();
    }

    private AdInteractionListener listener;

    KsInterstitialAd() { }

    public void setAdInteractionListener(AdInteractionListener listener) { this.listener = listener; }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        PlainAd.showFullScreen(activity, "Kuaishou interstitial ad", () -> listener.onAdClicked(), () -> {
            listener.onAdClosed();
            listener.onPageDismiss();
        });
        listener.onAdShow();
    }
}
