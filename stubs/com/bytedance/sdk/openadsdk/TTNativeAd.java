// Stands in for Pangle's native (self-rendered) ad: a single placeholder image and a title; registered views are shown and click through the listener.
package com.bytedance.sdk.openadsdk;

import adstub.PlainAd;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.List;

public class TTNativeAd extends TTClientBidding {
    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);
        void onAdCreativeClick(View view, TTNativeAd ad);
        void onAdShow(TTNativeAd ad);
    }

    final Context context;
    private final TTImage image;
    private final String title;

    TTNativeAd(Context context, String title) {
        this.context = context;
        this.title = title;
        image = new TTImage(PlainAd.imageUrl(context));
    }

    public String getTitle() { return title; }

    public String getDescription() { return title; }

    public String getButtonText() { return null; }

    public TTImage getIcon() { return image; }

    public List<TTImage> getImageList() { return Collections.singletonList(image); }

    public int getImageMode() { return 3; }

    public Bitmap getAdLogo() { return null; }

    public View getAdView() { return PlainAd.view(context, title, null, null); }

    public void setDownloadListener(TTAppDownloadListener listener) { }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener) {
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        }
        for (View v : creativeViews) {
            if (v != null) v.setOnClickListener(x -> listener.onAdCreativeClick(x, this));
        }
        PlainAd.post(() -> listener.onAdShow(this));
    }

    public void destroy() { }
}
