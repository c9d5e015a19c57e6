// Stands in for GDT (Tencent Ads) GDTAdSdk: records the app id; nothing is fetched.
package com.qq.e.comm.managers;

import android.content.Context;
import android.util.Log;

public class GDTAdSdk {
    public static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
        Log.i("GDTAdSdk", "init " + appId);
    }
}
