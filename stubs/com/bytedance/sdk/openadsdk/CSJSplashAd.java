// Stands in for Pangle's splash ad: its view is the plain ad; shown it reports, a tap clicks, the close mark closes.
package com.bytedance.sdk.openadsdk;

import adstub.PlainAd;
import android.content.Context;
import android.view.View;

public class CSJSplashAd extends TTClientBidding {
    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final Context context;
    private SplashAdListener listener;

    CSJSplashAd(Context context) { this.context = context; }

    public void setSplashAdListener(SplashAdListener listener) { this.listener = listener; }

    public View getSplashView() {
        View view = PlainAd.view(context, "Pangle splash ad", () -> { if (listener != null) listener.onSplashAdClick(this); },
                () -> { if (listener != null) listener.onSplashAdClose(this, 1); });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { if (listener != null) listener.onSplashAdShow(CSJSplashAd.this); }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
        return view;
    }
}
