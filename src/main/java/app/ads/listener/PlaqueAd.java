// The Baidu interstitial agent: loads ExpressInterstitialAd per request (kept by the request's key, its price bid when bidding) and reports the shown ad's events to the request opened.
package app.ads.listener;

import android.text.TextUtils;
import android.util.SparseArray;

import ad.api.AdManager3;
import ad.api.AdRequest;
import com.baidu.mobads.sdk.api.BaiduBiddingAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

public class PlaqueAd {
    public final SparseArray<ExpressInterstitialAd> adMap = new SparseArray<>();
    public AdRequest currentAd;

    public void load(final AdRequest request) {
        final ExpressInterstitialAd ad = new ExpressInterstitialAd(AdManager3.getInstance().getCurrentActivity(), request.getPlacementId());
        ad.setLoadListener(new ExpressInterstitialListener() {
            @Override public void onADLoaded() {
                adMap.put(request.getAdKey(), ad);
                loaded(request, ad);
            }
            @Override public void onAdFailed(int code, String message) { request.notifyLoadFailed(code + "", message); }
            @Override public void onNoAd(int code, String message) { request.notifyLoadFailed(code + "", message); }
            @Override public void onADExposed() { currentAd.notifyShown(); }
            @Override public void onAdClick() { currentAd.notifyClicked(); }
            @Override public void onAdClose() {
                currentAd.notifyClosed();
                currentAd.notifyDismissed();
            }
            @Override public void onVideoDownloadSuccess() { }
            @Override public void onVideoDownloadFailed() { }
            @Override public void onLpClosed() { }
        });
        ad.load();
    }

    /** A loaded Baidu ad: reported loaded, then its price is bid, or it is ready at once. */
    static void loaded(AdRequest request, BaiduBiddingAd ad) {
        request.notifyLoadSucceeded();
        if (request.isBidding()) {
            request.reportBidEcpm(TextUtils.isEmpty(ad.getECPMLevel()) ? 0 : Integer.parseInt(ad.getECPMLevel()));
        } else {
            request.notifyWin();
        }
    }

    public <T extends BaiduBiddingAd> void clearTimeout(SparseArray<T> map, AdRequest request) {
        drop(map, request);
    }

    /** A timed-out ad: its bid is lost when bidding, and it is dropped. */
    static <T extends BaiduBiddingAd> void drop(SparseArray<T> map, AdRequest request) {
        T ad = map.get(request.getAdKey());
        if (ad != null && request.isBidding()) {
            ad.biddingFail("203");
        }
        map.remove(request.getAdKey());
    }
}
