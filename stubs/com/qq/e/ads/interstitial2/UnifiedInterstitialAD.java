// Stands in for GDT's UnifiedInterstitialAD: a load hands one plain ad to onADReceive/onRenderSuccess; show opens and exposes it full screen, a tap clicks, the close mark closes.
package com.qq.e.ads.interstitial2;

import adstub.PlainAd;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import java.util.HashMap;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;
    private ADRewardListener rewardListener;
    private ViewGroup parent;
    private View shown;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        PlainAd.post(() -> {
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void loadFullScreenAD() { loadAD(); }

    public void show(Activity activity) {
        parent = activity.findViewById(android.R.id.content);
        shown = PlainAd.view(activity, "GDT interstitial ad", listener::onADClicked, this::close);
        parent.addView(shown, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onADOpened();
        listener.onADExposure();
    }

    public void showFullScreenAD(Activity activity) { show(activity); }

    public void close() {
        if (shown == null) return;
        parent.removeView(shown);
        shown = null;
        if (rewardListener != null) rewardListener.onReward(new HashMap<>());
        listener.onADClosed();
    }

    public void destroy() { }

    public int getAdPatternType() { return 1; }

    public void setVideoOption(VideoOption option) { }

    public void setMinVideoDuration(int seconds) { }

    public void setMaxVideoDuration(int seconds) { }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) { }

    public void setRewardListener(ADRewardListener rewardListener) { this.rewardListener = rewardListener; }
}
