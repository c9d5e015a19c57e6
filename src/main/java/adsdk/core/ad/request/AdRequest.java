// A native ad's request as the splash ad view names it (ad.api.AdParam extends it through ProgressTextUpdater): its
// params, the index it holds in a stored request chain (param "index", -1 outside one), and the re-request of a chain
// whose image is missing, logged with the request's params.
package adsdk.core.ad.request;

import android.util.Log;

import ads.sdk.nativead.api.ADParam;

import java.util.HashMap;
import java.util.Map;

public class AdRequest extends ADParam {
    public enum AdRequestSource { IMAGE_MISSING }

    protected final HashMap<String, String> params = new HashMap<>();

    public static void requestAd(String chainId, AdRequestSource source, Map<String, String> params) {
        Log.i("ADParam", source.name().toLowerCase() + " " + chainId + " " + params);
    }

    public int getStoredIndex() {
        try {
            return Integer.parseInt(params.get("index"));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public void storeValue(String key, String value) {
        params.put(key, value);
    }

    public String loadValue(String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    public Map<String, String> getDefaultValue() {
        return params;
    }
}
