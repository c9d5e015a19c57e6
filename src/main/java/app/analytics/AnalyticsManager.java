// The app's own event store: trackers and stats hand it events with their parameters; it keeps and logs them.
package app.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();
    public long lastActiveTime = System.currentTimeMillis();
    public final List<Map.Entry<String, HashMap<String, String>>> events = new ArrayList<>();

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public synchronized void saveEvent(String name, HashMap<String, String> params) {
        HashMap<String, String> copy = params == null ? new HashMap<>() : new HashMap<>(params);
        events.add(new java.util.AbstractMap.SimpleEntry<>(name, copy));
        lastActiveTime = System.currentTimeMillis();
        Log.i("AnalyticsManager", name + " " + copy);
    }

    public void saveExtras(String name, HashMap<String, String> params) {
        saveEvent(name, params);
    }
}
