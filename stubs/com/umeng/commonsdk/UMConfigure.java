// Stands in for Umeng's UMConfigure (the served classes fail JVM verification): records the app key and channel; no ZID is assigned, as nothing is fetched.
package com.umeng.commonsdk;

import android.content.Context;
import com.umeng.analytics.MobclickAgent;

public class UMConfigure {
    public static void preInit(Context context, String appkey, String channel) { MobclickAgent.record("preInit", appkey, channel); }

    public static String getUmengZID(Context context) { return ""; }
}
