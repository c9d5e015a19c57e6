// The render-result events of a native ad view whose request has no callback: logged with their extras; and the int values of a view's settings.
package ads.nativead.core.api;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ProgressTextUpdater {
    public enum AdRequestSource { SUCCESS, FAILURE }

    private final HashMap<String, String> values = new HashMap<>();

    public static void dispatchEvent(String event, AdRequestSource source, Map<String, String> extras) {
        Log.i("ADParam", source.name().toLowerCase() + " " + event + " " + extras);
    }

    public int getIntValue(String key) {
        try {
            return Integer.parseInt(values.get(key));
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
