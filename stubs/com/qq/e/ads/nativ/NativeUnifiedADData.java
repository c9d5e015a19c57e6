// Stands in for GDT's native ad data: the placeholder image; bound views are exposed once shown and click through the listener.
package com.qq.e.ads.nativ;

import adstub.PlainAd;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import java.util.Collections;
import java.util.List;

public class NativeUnifiedADData {
    private final String imageUrl;
    private NativeADEventListener listener;

    NativeUnifiedADData(String imageUrl) { this.imageUrl = imageUrl; }

    public String getImgUrl() { return imageUrl; }

    public List<String> getImgList() { return Collections.singletonList(imageUrl); }

    public void setNativeAdEventListener(NativeADEventListener listener) { this.listener = listener; }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams adLogoParams, List<View> clickViews) {
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(x -> { if (listener != null) listener.onADClicked(); });
        }
        PlainAd.post(() -> { if (listener != null) listener.onADExposed(); });
    }
}
