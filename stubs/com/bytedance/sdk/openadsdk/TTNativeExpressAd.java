// Stands in for Pangle's express (template) ad, banner or interaction: render() shows the plain ad in its view; shown it reports, a tap clicks, the close mark dislikes.
package com.bytedance.sdk.openadsdk;

import adstub.PlainAd;
import android.app.Activity;
import android.content.Context;
import android.view.View;

public class TTNativeExpressAd extends TTClientBidding {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final String title;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View view;

    TTNativeExpressAd(Context context, String title) {
        this.context = context;
        this.title = title;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) { this.listener = listener; }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) { dislike = callback; }

    public View getExpressAdView() {
        if (view == null) {
            view = PlainAd.view(context, title, () -> { if (listener != null) listener.onAdClicked(view, 1); },
                    () -> { if (dislike != null) dislike.onSelected(0, "close", false); });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override public void onViewAttachedToWindow(View v) { if (listener != null) listener.onAdShow(v, 1); }
                @Override public void onViewDetachedFromWindow(View v) { }
            });
        }
        return view;
    }

    public void render() {
        View v = getExpressAdView();
        PlainAd.post(() -> { if (listener != null) listener.onRenderSuccess(v, -1, -2); });
    }

    public void showInteractionExpressAd(Activity activity) {
        PlainAd.showFullScreen(activity, title, () -> { if (listener != null) listener.onAdClicked(null, 1); },
                () -> { if (dislike != null) dislike.onSelected(0, "close", false); });
        if (listener != null) listener.onAdShow(null, 1);
    }

    public void destroy() { view = null; }
}
