// Stands in for the obfuscated native mediation engine (com.host.ui.ruerkzmvi, a JNI library that is not in the tree):
// it holds the slot config, picks a slot's source and builds the ad config strings. Here it has no slot config: no slot
// is known, ready or shown, a load starts nothing (-1), an ad config is empty, placement ids map to themselves, and the
// releases it is sent are only logged.
package com.host.ui;

import android.util.Log;

public final class ruerkzmvi {
    private static final String TAG = "ruerkzmvi";

    private ruerkzmvi() {
    }

    public static String WGjEyQfaitvsqO(String placementId) { return placementId; }

    public static String mCoybC(String placementId) { return placementId; }

    public static boolean FWXwzlfOxVGjwEogp(String placementId) { return false; }

    public static void CBOOuX(String placementId) { Log.i(TAG, "release " + placementId); }

    public static boolean QWmTgf(String slot) { return false; }

    public static int nDyqzAMoooL(String slot) { return -1; }

    public static int zrNBqhjZZAtyXz(String slot, int width, int height) { return -1; }

    public static String OgBzAPjkoLZDB(String slot, int a, int b, int c, int d, int e) { return ""; }

    public static boolean DhRhAN(String slot) { return false; }

    public static void DCNHht() { Log.i(TAG, "init"); }

    public static void tzxTsiFJOQpB() { Log.i(TAG, "load all"); }

    public static void PavGEuUiYirsl(int adId, int result) { Log.i(TAG, "open result " + adId + " " + result); }

    public static void IWNTsG(int adId) { Log.i(TAG, "click " + adId); }

    public static void SNRnjbMOYELodjhmypO(int manual) { Log.i(TAG, "close banner " + manual); }

    public static void OjbsjMFY(String slot) { Log.i(TAG, "close " + slot); }

    public static void hEKukHX() { Log.i(TAG, "open exit"); }

    public static boolean cKPWLEIDZLyDBdbrCYh(String slot) { return false; }

    public static boolean MLMELzWYpWZQOtWbTQN(String slot, int level) { return false; }

    public static boolean vwiJRgWNxXsMDYFcgpz() { return false; }
}
