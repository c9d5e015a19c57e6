// Keeps the native ads that have loaded, by ad id, until the page that asked for them renders them.
package ad.api;

import android.util.SparseArray;

import ads.nativead.view.NativeAd;

public final class NativeProxy {
    private static final NativeProxy INSTANCE = new NativeProxy();
    private final SparseArray<NativeAd> ads = new SparseArray<>();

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
}
