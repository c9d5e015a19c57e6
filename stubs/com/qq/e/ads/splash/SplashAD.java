// Stands in for GDT's SplashAD: a load hands one plain splash to onADLoaded; showing it presents and exposes it, a tap clicks, the close mark dismisses.
package com.qq.e.ads.splash;

import adstub.PlainAd;
import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this(context, posId, listener, 0);
    }

    public void fetchAdOnly() {
        PlainAd.post(() -> listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L));
    }

    public void fetchAndShowIn(ViewGroup container) {
        PlainAd.post(() -> {
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            showAd(container);
        });
    }

    public void showAd(ViewGroup container) {
        container.addView(PlainAd.view(container.getContext(), "GDT splash ad", listener::onADClicked, () -> {
            container.removeAllViews();
            listener.onADDismissed();
        }), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADPresent();
        listener.onADExposure();
    }
}
