// Stands in for GDT's RewardVideoAD: a load hands one plain ad to onADLoad/onVideoCached; showing it shows and exposes it full screen, a tap clicks, closing completes, rewards and closes.
package com.qq.e.ads.rewardvideo;

import adstub.PlainAd;
import android.app.Activity;
import android.content.Context;
import com.qq.e.ads.LiteAbstractAD;
import java.util.HashMap;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) { }

    public void loadAD() {
        PlainAd.post(() -> {
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean hasShown() { return shown; }

    public void showAD(Activity activity) {
        shown = true;
        PlainAd.showFullScreen(activity, "GDT reward video ad", listener::onADClick, () -> {
            listener.onVideoComplete();
            listener.onReward(new HashMap<>());
            listener.onADClose();
        });
        listener.onADShow();
        listener.onADExpose();
    }
}
