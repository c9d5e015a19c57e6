// Stands in for Baidu Mobads' ExpressInterstitialAd: a load hands one plain ad to onADLoaded; show exposes it full screen, a tap clicks, the close mark closes.
package com.baidu.mobads.sdk.api;

import adstub.PlainAd;
import android.app.Activity;
import android.content.Context;

public class ExpressInterstitialAd extends BaiduBiddingAd {
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String adPlaceId) { }

    public void setLoadListener(ExpressInterstitialListener listener) { this.listener = listener; }

    public void load() { PlainAd.post(() -> listener.onADLoaded()); }

    public void show(Activity activity) {
        PlainAd.showFullScreen(activity, "Baidu interstitial ad", () -> listener.onAdClick(), () -> listener.onAdClose());
        listener.onADExposed();
    }
}
