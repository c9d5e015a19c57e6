// Stands in for Kuaishou's native (self-rendered) ad: a single placeholder image and a title; registered views are shown and click through the listener.
package com.kwad.sdk.api;

import adstub.PlainAd;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.Collections;
import java.util.List;

public class KsNativeAd extends KsBiddingAd {
    public interface VideoPlayListener {
        void onVideoPlayReady();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayComplete();
        void onVideoPlayError(int what, int extra);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        default boolean handleDownloadDialog(android.content.DialogInterface.OnClickListener listener) { return false; }
    }

    private final KsImage image;

    KsNativeAd(Context context) { image = new KsImage(PlainAd.imageUrl(context)); }

    public String getAppName() { return "Kuaishou"; }

    public String getAdDescription() { return "Kuaishou native ad"; }

    public String getAppIconUrl() { return image.getImageUrl(); }

    public String getAdSourceLogoUrl(int type) { return image.getImageUrl(); }

    public String getActionDescription() { return null; }

    public int getInteractionType() { return 2; }

    public int getMaterialType() { return 2; }

    public List<KsImage> getImageList() { return Collections.singletonList(image); }

    public KsImage getVideoCoverImage() { return image; }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) { return PlainAd.view(context, getAdDescription(), null, null); }

    public void setDownloadListener(KsAppDownloadListener listener) { }

    public void setVideoPlayListener(VideoPlayListener listener) { }

    public void registerViewForInteraction(ViewGroup adView, List<View> clickViews, AdInteractionListener listener) {
        for (View v : clickViews) {
            if (v != null) v.setOnClickListener(x -> listener.onAdClicked(x, this));
        }
        KsLoadManager.onShown(adView, () -> listener.onAdShow(this));
    }
}
