// Stands in for Umeng's MobclickAgent: the served com.umeng.umsdk:common classes fail JVM verification (no stack map frames), so this records each call it is given and logs it.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MobclickAgent {
    public static final List<String> recorded = new ArrayList<>();

    public static void record(String name, Object... args) {
        String entry = name + Arrays.toString(args);
        synchronized (recorded) {
            recorded.add(entry);
        }
        Log.i("MobclickAgent", entry);
    }

    public static void onResume(Context context) { record("onResume", context.getClass().getName()); }
    public static void onPause(Context context) { record("onPause", context.getClass().getName()); }
    public static void onKillProcess(Context context) { record("onKillProcess"); }
    public static void onPageStart(String page) { record("onPageStart", page); }
    public static void onPageEnd(String page) { record("onPageEnd", page); }
    public static void onProfileSignIn(String id) { record("onProfileSignIn", id); }
    public static void onProfileSignIn(String provider, String id) { record("onProfileSignIn", provider, id); }
    public static void onProfileSignOff() { record("onProfileSignOff"); }
    public static void setFirstLaunchEvent(Context context, List<String> events) { record("setFirstLaunchEvent", events); }
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) { record("onEventObject", eventId, map); }
    public static void onEventValue(Context context, String eventId, Map<String, String> map, int du) { record("onEventValue", eventId, map, du); }
}
