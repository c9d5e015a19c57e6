// Stands in for Kuaishou's splash ad: its view is the plain ad; shown it starts, a tap clicks, the close mark skips.
package com.kwad.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import android.view.View;

public class KsSplashScreenAd extends KsBiddingAd {
    public interface SplashScreenAdInteractionListener {
        void onAdClicked();
        void onAdShowError(int code, String extra);
        void onAdShowEnd();
        void onAdShowStart();
        void onSkippedAd();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }

    KsSplashScreenAd() { }

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        View view = PlainAd.view(context, "Kuaishou splash ad", listener::onAdClicked, listener::onSkippedAd);
        KsLoadManager.onShown(view, listener::onAdShowStart);
        return view;
    }
}
