package app.headline.feed;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;
import java.util.List;

import ad.api.AdRequest;
import ad.api.AdRootLocator;

/** The Pangle express message ads: loads one for a request and keeps it by request. */
public class HeadlineMessage {
    public final HashMap<Integer, TTNativeExpressAd> messageAds = new HashMap<>();

    public void loadAd(final AdRequest request) {
        AdSlot slot = new AdSlot.Builder().setCodeId(request.getPlacementId()).setSupportDeepLink(true).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication())
                .loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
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
                        messageAds.put(request.getRequestKey(), ads.get(0));
                        request.notifyLoaded();
                    }
                });
    }
}
