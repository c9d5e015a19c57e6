// Stands in for GDT's UnifiedBannerView: a load puts one plain ad in the view and calls onADReceive; on screen it is exposed, a tap clicks, the close mark closes.
package com.qq.e.ads.banner2;

import adstub.PlainAd;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.util.HashMap;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        PlainAd.post(() -> {
            removeAllViews();
            addView(PlainAd.view(getContext(), "GDT banner ad", listener::onADClicked, () -> {
                removeAllViews();
                listener.onADClosed();
            }), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getChildCount() > 0) listener.onADExposure();
    }

    public void destroy() { removeAllViews(); }

    public Map<String, Object> getExtraInfo() { return extraInfo; }

    public int getECPM() { return -1; }

    public void sendWinNotification(int price) { }

    public void sendLossNotification(int price, int reason, String adnId) { }
}
