package app.headline.feed;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ad.api.AdRequest;

/** Keeps a bidding banner's loaded express ad for its request and reports the load. */
public class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    private final ContentFragment banner;
    private final AdRequest request;

    public BannerLoadListener(ContentFragment banner, AdRequest request) {
        this.banner = banner;
        this.request = request;
    }

    @Override
    public void onError(int code, String message) {
        request.reportLoadFailed(String.valueOf(code), message);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (ads == null || ads.isEmpty()) {
            request.reportLoadFailed("", "no ad");
            return;
        }
        banner.expressAds.put(request.getRequestKey(), ads.get(0));
        request.notifyLoaded();
    }
}
