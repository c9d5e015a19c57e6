// Stands in for Baidu Mobads' native (self-rendered) ad: a placeholder image and a title; a registered view is exposed once shown and clicks through the listener.
package com.baidu.mobads.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import android.view.View;
import java.util.List;

public class NativeResponse extends BaiduBiddingAd {
    public interface AdInteractionListener {
        void onADExposed();
        void onAdClick();
    }

    private final String imageUrl;

    NativeResponse(Context context) { imageUrl = PlainAd.imageUrl(context); }

    public String getTitle() { return "Baidu feed ad"; }

    public String getDesc() { return "Baidu feed ad"; }

    public String getImageUrl() { return imageUrl; }

    public String getIconUrl() { return imageUrl; }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(x -> listener.onAdClick());
        }
        PlainAd.post(listener::onADExposed);
    }
}
