package app.headline.feed;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;
import java.util.List;

import ad.api.AdRequest;
import ad.api.AdRootLocator;

/** The Pangle native message ads: loads a feed ad for a request and keeps it by request. */
public class BackgroundRunner {
    public final HashMap<Integer, TTFeedAd> msgAdMap = new HashMap<>();

    public void loadAd(final AdRequest request) {
        AdSlot slot = new AdSlot.Builder().setCodeId(request.getPlacementId()).setSupportDeepLink(true).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication())
                .loadFeedAd(slot, new TTAdNative.FeedAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        request.reportLoadFailed(String.valueOf(code), message);
                    }

                    @Override
                    public void onFeedAdLoad(List<TTFeedAd> ads) {
                        if (ads == null || ads.isEmpty()) {
                            request.reportLoadFailed("", "no ad");
                            return;
                        }
                        msgAdMap.put(request.getRequestKey(), ads.get(0));
                        request.notifyLoaded();
                    }
                });
    }
}
