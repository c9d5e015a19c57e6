// A native ad's request as its views read it (the name NativeAdView gives ad.api.AdParam): its int settings, and the render-result events of a request with no callback, logged with their extras.
package ads.nativead.core.api;

import android.util.Log;

import adsdk.core.ad.request.AdRequest;

import java.util.Map;

public class ProgressTextUpdater extends AdRequest {
    public enum AdRequestSource { SUCCESS, FAILURE }

    public static void dispatchEvent(String event, AdRequestSource source, Map<String, String> extras) {
        Log.i("ADParam", source.name().toLowerCase() + " " + event + " " + extras);
    }

    public int getIntValue(String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
