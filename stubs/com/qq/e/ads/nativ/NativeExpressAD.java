// Stands in for GDT's NativeExpressAD: a load hands one plain NativeExpressADView to onADLoaded; nothing is fetched.
package com.qq.e.ads.nativ;

import adstub.PlainAd;
import android.content.Context;
import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import java.util.Collections;
import java.util.List;

public class NativeExpressAD {
    public interface NativeExpressADListener {
        void onADLoaded(List<NativeExpressADView> list);
        void onRenderFail(NativeExpressADView view);
        void onRenderSuccess(NativeExpressADView view);
        void onADExposure(NativeExpressADView view);
        void onADClicked(NativeExpressADView view);
        void onADClosed(NativeExpressADView view);
        void onADLeftApplication(NativeExpressADView view);
        void onNoAD(AdError error);
    }

    private final Context context;
    private final NativeExpressADListener listener;

    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setVideoOption(VideoOption option) { }

    public void setMinVideoDuration(int seconds) { }

    public void setMaxVideoDuration(int seconds) { }

    public void setDownAPPConfirmPolicy(DownAPPConfirmPolicy policy) { }

    public void loadAD(int count) {
        PlainAd.post(() -> listener.onADLoaded(Collections.singletonList(new NativeExpressADView(context, listener))));
    }
}
