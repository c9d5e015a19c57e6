// Stands in for Reyun's Tracking SDK (attribution, not served): records the listener it is given and logs it; no query is sent.
package com.reyun.tracking.sdk;

import android.util.Log;
import com.reyun.tracking.utils.IAttributionQueryListener;

public class Tracking {
    public static IAttributionQueryListener attributionQueryListener;

    public static void setAttributionQueryListener(IAttributionQueryListener listener) {
        attributionQueryListener = listener;
        Log.i("Tracking", "setAttributionQueryListener " + listener);
    }
}
