// The Baidu splash agent: the loaded SplashAd per request key (its price bid when bidding), the one opened into the host's container, and the events it reports.
package app.ads.listener;

import android.util.SparseArray;
import android.view.ViewGroup;

import ad.api.AdRequest;
import com.baidu.mobads.sdk.api.BaiduBiddingAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;

public class LinkPromptFragment {
    public final SparseArray<SplashAd> adMap = new SparseArray<>();
    public AdRequest loadingAd;
    public AdRequest pendingAd;
    public ViewGroup adContainer;
    public SplashAd splashAd;

    public final SplashInteractionListener splashListener = new SplashInteractionListener() {
        @Override public void onADLoaded() { }
        @Override public void onAdCacheSuccess() {
            SplashAd ad = adMap.get(loadingAd.getAdKey());
            if (ad != null) PlaqueAd.loaded(loadingAd, ad);
        }
        @Override public void onAdCacheFailed() { loadingAd.notifyLoadFailed("", "cache failed"); }
        @Override public void onAdFailed(String reason) { loadingAd.notifyLoadFailed("", reason); }
        @Override public void onAdPresent() { }
        @Override public void onAdExposed() { pendingAd.notifyShown(); }
        @Override public void onAdClick() { pendingAd.notifyClicked(); }
        @Override public void onAdDismissed() {
            pendingAd.notifyClosed();
            pendingAd.notifyDismissed();
        }
        @Override public void onLpClosed() { }
    };

    public <T extends BaiduBiddingAd> void clearTimeout(SparseArray<T> map, AdRequest request) {
        PlaqueAd.drop(map, request);
    }
}
