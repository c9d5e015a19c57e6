// Stands in for Baidu Mobads' SplashAd: a load hands one plain splash to onADLoaded; showing it presents and exposes it, a tap clicks, the close mark dismisses.
package com.baidu.mobads.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import android.view.ViewGroup;

public class SplashAd extends BaiduBiddingAd {
    private final SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void load() {
        PlainAd.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    public void loadAndShow(ViewGroup container) {
        PlainAd.post(() -> {
            listener.onADLoaded();
            show(container);
        });
    }

    public void show(ViewGroup container) {
        container.addView(PlainAd.view(container.getContext(), "Baidu splash ad", listener::onAdClick, () -> {
            container.removeAllViews();
            listener.onAdDismissed();
        }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdPresent();
        listener.onAdExposed();
    }
}
