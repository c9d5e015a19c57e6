// Keeps the native ads that have loaded, by ad id, until the page that asked for them renders them; hands a loaded
// one's view to the host that shows it.
package ad.api;

import android.util.SparseArray;
import android.view.View;

import ads.nativead.view.NativeAd;

public final class NativeProxy {
    private static final NativeProxy INSTANCE = new NativeProxy();
    private final SparseArray<NativeAd> ads = new SparseArray<>();
    private String config;

    public static NativeProxy getInstance() {
        return INSTANCE;
    }

    public void putValue(int adId, NativeAd ad) {
        ads.put(adId, ad);
    }

    public Object getValue(int adId) {
        return ads.get(adId);
    }

    public void release(int adId) {
        ads.remove(adId);
    }

    public void activate(int adId) {
        release(adId);
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public boolean checkRequest(AdInfo adInfo) {
        return ads.get(adInfo.getAdId()) != null;
    }

    public boolean sendCallback(AdInfo adInfo, TrackingHost host) {
        NativeAd ad = ads.get(adInfo.getAdId());
        if (ad == null) {
            return false;
        }
        View view = ad.getMediaView();
        if (host != null && view != null) {
            host.trackView(view, adInfo.getMode());
        }
        return true;
    }

    public boolean handleResult(NativeAd ad, TrackingHost host) {
        putValue(ad.getAdInfo().getAdId(), ad);
        return sendCallback(ad.getAdInfo(), host);
    }
}
