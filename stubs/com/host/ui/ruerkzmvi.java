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
}
