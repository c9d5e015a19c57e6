package app.headline.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.api.AdRequest;
import ad.api.TrackingHost;
import app.sdk.ad.plaque.PlaqueAdView;
import app.sdk.ad.plaque.PlaqueNativeAd;

/** Keeps a native interstitial loaded at open time and, when asked to open on load, shows it in the container. */
public class NativeAdOpenListener implements TTAdNative.NativeAdListener {
    private final DisplayScaleHelper nativeAds;
    private final AdRequest request;
    private final TrackingHost container;

    public NativeAdOpenListener(DisplayScaleHelper nativeAds, AdRequest request, TrackingHost container) {
        this.nativeAds = nativeAds;
        this.request = request;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        request.onShowFailed(String.valueOf(code), message);
    }

    @Override
    public void onNativeAdLoad(List<TTNativeAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.onShowFailed("", "no ad");
            return;
        }
        PlaqueNativeAd plaqueAd = new PlaqueNativeAd(ads.get(0), request);
        if (!nativeAds.openOnLoad) {
            nativeAds.plaqueAds.put(request.getRequestKey(), plaqueAd);
            request.notifyLoaded();
            return;
        }
        nativeAds.openOnLoad = false;
        if (container == null || container.getActivity() == null) {
            request.onShowFailed("", "container is null or activity is null");
            return;
        }
        PlaqueAdView view = new PlaqueAdView(container.getActivity());
        view.renderView(plaqueAd, 0, nativeAds.plaqueHeight);
        view.setClickCloseListener(new PlaqueCloseListener(request));
        List<View> clickViews = new ArrayList<>();
        clickViews.add(view);
        plaqueAd.registerViews(view, clickViews, null);
        container.trackView(view, "plaque");
    }
}
