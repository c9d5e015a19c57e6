// Starts Umeng analytics with the manifest's app key and channel, and copies event parameters into the map Umeng takes.
package com.kuaishou.adapter;

import android.content.Context;

import app.asset.crypto.AppUtils;

import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

public final class AnalyticsReporter {
    private AnalyticsReporter() {
    }

    public static void initialize(Context context) {
        UMConfigure.init(context, AppUtils.getMetaData(context, "UMENG_APPKEY"), AppUtils.getMetaData(context, "UMENG_CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    public static void init(Context context) {
        initialize(context);
    }

    public static HashMap<String, Object> buildCommonParams(Map<String, ?> params) {
        return new HashMap<>(params);
    }

    public static HashMap<String, Object> buildDeviceParams(Map<String, String> params) {
        return params == null ? new HashMap<>() : new HashMap<>(params);
    }
}
