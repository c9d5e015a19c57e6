package app.headline.feed;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.HashMap;

/** The Pangle interstitial express ads: the loaded ads by request, and the bidding drop count's state. */
public class PlaqueAdHolder {
    public String primeCodeId;
    public int dropCounter;
    public final HashMap<Integer, TTNativeExpressAd> expressAds = new HashMap<>();
}
