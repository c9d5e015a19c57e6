// Device and app facts read from the system, for the ad, stats and id code.
package com.velraria.info;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

import app.core.AppContextHolder;

@SuppressLint({"HardwareIds", "MissingPermission"})
public final class DeviceInfo {
    private static String alternateId;

    private DeviceInfo() {
    }

    private static Context context() {
        return AppContextHolder.context;
    }

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(context().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceSerial() {
        return getDeviceId();
    }

    public static String getAdid() {
        return getDeviceId();
    }

    public static String getHashedAndroidId() {
        return md5(getDeviceId());
    }

    public static String getHashedDeviceId() {
        return md5(getDeviceId());
    }

    // A random id for this process, used where no device id can be read.
    public static synchronized String getAlternateId() {
        if (alternateId == null) alternateId = UUID.randomUUID().toString();
        return alternateId;
    }

    // The token a push or device-id SDK would have stored; none of them is in the build, so none is stored.
    public static String getStoredToken() {
        return "";
    }

    // The OAID an id SDK would have stored; none is in the build, so none is stored.
    public static String getStoredOaid() {
        return "";
    }

    // The code flag an id SDK would have stored; none is in the build, so none is stored.
    public static String getStoredCodeFlag() {
        return "";
    }

    public static String getHardware() {
        return Build.HARDWARE;
    }

    public static String getDeviceLabel() {
        return Build.MODEL;
    }

    public static String getBuildId() {
        return Build.ID;
    }

    public static String getBuildFingerprint() {
        return Build.FINGERPRINT;
    }

    public static String getFallbackInfo() {
        return Build.DISPLAY;
    }

    public static String getSerialNumber() {
        try {
            return Build.getSerial();
        } catch (SecurityException e) {
            return Build.UNKNOWN;
        }
    }

    public static String getSystemProperty(String key) {
        try {
            Object v = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return v == null ? "" : v.toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String getImei() {
        try {
            return orEmpty(telephony().getImei());
        } catch (Exception e) {
            return "";
        }
    }

    public static String getDeviceNumber() {
        try {
            return orEmpty(telephony().getLine1Number());
        } catch (Exception e) {
            return "";
        }
    }

    private static TelephonyManager telephony() {
        return (TelephonyManager) context().getSystemService(Context.TELEPHONY_SERVICE);
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String getWifiSsid() {
        WifiManager wifi = (WifiManager) context().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null || wifi.getConnectionInfo() == null) return "";
        String ssid = wifi.getConnectionInfo().getSSID();
        return ssid == null ? "" : ssid;
    }

    public static int getMediaVolume() {
        AudioManager audio = (AudioManager) context().getSystemService(Context.AUDIO_SERVICE);
        return audio == null ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public static int getBatteryStatusCode() {
        Intent battery = context().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        return battery == null ? BatteryManager.BATTERY_STATUS_UNKNOWN
                : battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
    }

    public static int getBatteryLevel() {
        BatteryManager battery = (BatteryManager) context().getSystemService(Context.BATTERY_SERVICE);
        return battery == null ? 0 : battery.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    public static String getAppLabel() {
        Context c = context();
        return c.getPackageManager().getApplicationLabel(c.getApplicationInfo()).toString();
    }

    // A value the package carries under the key (its manifest meta-data), or the given default.
    public static String getSignedValue(String key, String defaultValue) {
        try {
            Context c = context();
            ApplicationInfo info = c.getPackageManager().getApplicationInfo(c.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object v = meta == null ? null : meta.get(key);
            return v == null ? defaultValue : v.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }
}
