// Stands in for Umeng's DeviceConfig (the served classes fail JVM verification): the device's Android id, and the MAC that Android gives apps.
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.provider.Settings;

public class DeviceConfig {
    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) { return "02:00:00:00:00:00"; }
}
