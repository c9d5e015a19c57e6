// Stands in for Kuaishou's KsAdSDK: records the app id; its load manager hands out plain ads, nothing is fetched.
package com.kwad.sdk.api;

import android.content.Context;
import android.util.Log;

public class KsAdSDK {
    private static Context context;
    private static KsLoadManager loadManager;

    public static boolean init(Context appContext, SdkConfig config) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        loadManager = new KsLoadManager(context);
        Log.i("KsAdSDK", "init " + config.appId);
        return true;
    }

    public static KsLoadManager getLoadManager() { return loadManager; }

    public static String getSDKVersion() { return "stand-in"; }
}
