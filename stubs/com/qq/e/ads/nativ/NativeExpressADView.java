// Stands in for GDT's NativeExpressADView: render() puts the plain ad in it and calls onRenderSuccess; on screen it is exposed, a tap clicks, the close mark closes.
package com.qq.e.ads.nativ;

import adstub.PlainAd;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.qq.e.comm.pi.AdData;
import java.util.HashMap;
import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private final Map<String, Object> extraInfo = new HashMap<>();

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    public void render() {
        removeAllViews();
        addView(PlainAd.view(getContext(), "GDT native express ad", () -> listener.onADClicked(this), () -> listener.onADClosed(this)),
                new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listener.onRenderSuccess(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onADExposure(this);
    }

    public AdData getBoundData() { return () -> 1; }

    public void preloadVideo() { }

    public void setMediaListener(NativeExpressMediaListener mediaListener) { }

    public void destroy() { removeAllViews(); }

    public Map<String, Object> getExtraInfo() { return extraInfo; }

    public int getECPM() { return -1; }

    public void sendWinNotification(int price) { }

    public void sendLossNotification(int price, int reason, String adnId) { }
}
