package app.sdk.ad.plaque;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.List;

import ad.api.AdRequest;

/** A native ad shown as an interstitial: its title and image, and its clicks and show reported to its request. */
public class PlaqueNativeAd {
    private final TTNativeAd ad;
    private final AdRequest request;

    public PlaqueNativeAd(TTNativeAd ad, AdRequest request) {
        this.ad = ad;
        this.request = request;
    }

    public String getTitle() {
        return ad.getTitle();
    }

    public String getImageUrl() {
        return ad.getImageList().isEmpty() ? null : ad.getImageList().get(0).getImageUrl();
    }

    public void registerViews(ViewGroup container, List<View> clickViews, List<View> creativeViews) {
        ad.registerViewForInteraction(container, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                request.notifyClicked();
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                request.notifyClicked();
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                request.notifyShown();
            }
        });
    }
}
