package app.headline.feed;

import android.content.res.Resources;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;

import ad.api.AdRequest;

/** The Pangle banner ads: the loaded express ads by request, and the bidding drop count's state. */
public class ContentFragment {
    public String primeCodeId;
    public int dropCounter;
    public final HashMap<Integer, TTNativeExpressAd> expressAds = new HashMap<>();

    /** A width in pixels as the express view's accepted width, in dp. */
    public static int toExpressWidth(int widthPx) {
        return (int) (widthPx / Resources.getSystem().getDisplayMetrics().density);
    }

    public void closeBanner(AdRequest request) {
        TTNativeExpressAd ad = expressAds.remove(request.getRequestKey());
        if (ad != null) ad.destroy();
        request.notifyClosed();
    }
}
