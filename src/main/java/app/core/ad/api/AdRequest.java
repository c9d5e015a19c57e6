// The GDT native splash's event reports: what happened to a placement, logged with its position id.
package app.core.ad.api;

import android.util.Log;

public class AdRequest {
    public enum EventType { LOADED, IMAGE_LOADED, NO_AD, EXPOSED, CLICKED }

    public static void reportEvent(String tag, EventType type, String posId) {
        Log.i(tag, type + " " + posId);
    }
}
