package app.headline.feed;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.HashMap;

import ad.api.AdRequest;
import ad.api.AdRootLocator;

/** The Pangle full-screen video interstitials: loads one for a request and keeps it until it is shown. */
public class HomeBinding {
    public final HashMap<Integer, TTFullScreenVideoAd> plaqueVideoMap = new HashMap<>();

    public void loadAd(final AdRequest request) {
        AdSlot slot = new AdSlot.Builder().setCodeId(request.getPlacementId()).setSupportDeepLink(true).build();
        TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication())
                .loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        request.reportLoadFailed(String.valueOf(code), message);
                    }

                    @Override
                    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                        plaqueVideoMap.put(request.getRequestKey(), ad);
                        request.notifyLoaded();
                    }

                    @Override
                    public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    }
                });
    }
}
