package app.headline.feed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.api.AdRequest;
import ad.api.TrackingHost;

/** Shows a banner loaded at open time: it is kept for its request and rendered into the container. */
public class BannerOpenListener implements TTAdNative.NativeExpressAdListener {
    private final ContentFragment banner;
    private final AdRequest request;
    private final TrackingHost container;

    public BannerOpenListener(ContentFragment banner, AdRequest request, TrackingHost container) {
        this.banner = banner;
        this.request = request;
        this.container = container;
    }

    @Override
    public void onError(int code, String message) {
        request.onShowFailed(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty() || container == null || container.getActivity() == null) {
            request.onShowFailed("", "no ad or container");
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        banner.expressAds.put(request.getRequestKey(), ad);
        ad.setExpressInteractionListener(new BannerInteractionListener(banner, request, container));
        ad.setDislikeCallback(container.getActivity(), new BannerDislikeListener(banner, request));
        ad.render();
    }
}
