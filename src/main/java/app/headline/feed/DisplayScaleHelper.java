package app.headline.feed;

import android.graphics.Bitmap;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.HashMap;

import ad.api.AdRequest;
import app.sdk.ad.plaque.PlaqueNativeAd;

/** The Pangle native ads: loaded splash-style native ads with their images, and native interstitials, by request. */
public class DisplayScaleHelper {
    public final HashMap<Integer, TTNativeAd> nativeAds = new HashMap<>();
    public final HashMap<Integer, Bitmap> nativeBitmaps = new HashMap<>();
    public final HashMap<Integer, PlaqueNativeAd> plaqueAds = new HashMap<>();
    public boolean openOnLoad;
    public int plaqueHeight;

    public void closeNative(AdRequest request) {
        nativeAds.remove(request.getRequestKey());
        nativeBitmaps.remove(request.getRequestKey());
        plaqueAds.remove(request.getRequestKey());
        request.notifyClosed();
    }
}
