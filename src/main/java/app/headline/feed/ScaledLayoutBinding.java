package app.headline.feed;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.HashMap;

import ad.api.AdRequest;
import ad.api.AdRootLocator;

/** The Pangle reward videos: loads one for a request and keeps it until it is shown. */
public class ScaledLayoutBinding {
    public final HashMap<Integer, TTRewardVideoAd> rewardAds = new HashMap<>();

    public void loadAd(final AdRequest request) {
        AdSlot slot = new AdSlot.Builder().setCodeId(request.getPlacementId()).setSupportDeepLink(true).build();
        TTAdSdk.getAdManager().createAdNative(AdRootLocator.getInstance().getApplication())
                .loadRewardVideoAd(slot, new TTAdNative.RewardVideoAdListener() {
                    @Override
                    public void onError(int code, String message) {
                        request.reportLoadFailed(String.valueOf(code), message);
                    }

                    @Override
                    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                        rewardAds.put(request.getRequestKey(), ad);
                        request.notifyLoaded();
                    }

                    @Override
                    public void onRewardVideoCached(TTRewardVideoAd ad) {
                    }
                });
    }
}
