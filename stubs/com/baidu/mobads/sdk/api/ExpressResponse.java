// Stands in for Baidu Mobads' express (template) ad: render() shows the plain ad in its view; shown it is exposed, a tap clicks.
package com.baidu.mobads.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import android.view.View;

public class ExpressResponse extends BaiduBiddingAd {
    public interface ExpressInteractionListener {
        void onAdClick();
        void onAdExposed();
        void onAdRenderFail(View view, String reason, int code);
        void onAdRenderSuccess(View view, float width, float height);
        void onAdUnionClick();
    }

    private final View view;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context) {
        view = PlainAd.view(context, "Baidu express ad", () -> { if (listener != null) listener.onAdClick(); }, null);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdExposed(); }
            @Override public void onViewDetachedFromWindow(View v) { }
        });
    }

    public void setInteractionListener(ExpressInteractionListener listener) { this.listener = listener; }

    public View getExpressAdView() { return view; }

    public void render() { PlainAd.post(() -> { if (listener != null) listener.onAdRenderSuccess(view, -1, -2); }); }
}
