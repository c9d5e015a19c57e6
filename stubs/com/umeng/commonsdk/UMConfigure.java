// Stands in for Umeng's UMConfigure (the served classes fail JVM verification): records the app key and channel; no ZID is assigned, as nothing is fetched.
package com.umeng.commonsdk;

import android.content.Context;
import com.umeng.analytics.MobclickAgent;

public class UMConfigure {
    public static void preInit(Context context, String appkey, String channel) { MobclickAgent.record("preInit", appkey, channel); }

    public static final int DEVICE_TYPE_PHONE = 1;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) { MobclickAgent.record("init", appkey, channel, deviceType); }

    public static String getUmengZID(Context context) { return ""; }
}
