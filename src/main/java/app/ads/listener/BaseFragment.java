// The Baidu full-screen (interstitial) video agent: loads FullScreenVideoAd per request (kept by the request's key) and reports the shown ad's events to the request opened.
package app.ads.listener;

import android.util.SparseArray;

import ad.api.AdManager3;
import ad.api.AdRequest;
import com.baidu.mobads.sdk.api.BaiduBiddingAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;

public class BaseFragment {
    public final SparseArray<FullScreenVideoAd> adMap = new SparseArray<>();
    public AdRequest currentAd;

    public void load(final AdRequest request) {
        final FullScreenVideoAd[] ad = new FullScreenVideoAd[1];
        ad[0] = new FullScreenVideoAd(AdManager3.getInstance().getCurrentActivity(), request.getPlacementId(), new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override public void onAdLoaded() {
                adMap.put(request.getAdKey(), ad[0]);
                PlaqueAd.loaded(request, ad[0]);
            }
            @Override public void onAdFailed(String reason) { request.notifyLoadFailed("", reason); }
            @Override public void onAdShow() { currentAd.notifyShown(); }
            @Override public void onAdClick() { currentAd.notifyClicked(); }
            @Override public void onAdClose(float playScale) {
                currentAd.notifyClosed();
                currentAd.notifyDismissed();
            }
            @Override public void onAdSkip(float playScale) { }
            @Override public void playCompletion() { }
            @Override public void onVideoDownloadSuccess() { }
            @Override public void onVideoDownloadFailed() { }
        });
        ad[0].load();
    }

    public <T extends BaiduBiddingAd> void clearTimeout(SparseArray<T> map, AdRequest request) {
        PlaqueAd.drop(map, request);
    }
}
