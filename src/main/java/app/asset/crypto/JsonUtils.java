/*
 * Reads a string or int from a JSONObject without throwing. A missing key, or a value that cannot
 * be read as the requested type, gives back the caller's default; in the second case a stack trace
 * is also printed.
 */
package app.asset.crypto;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

  private JsonUtils() {
  }

  public static String getStringOrDefault(JSONObject jo, String key, String def) {
    if (jo.has(key)) {
      try {
        return jo.getString(key);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return def;
  }

  public static int getIntOrDefault(JSONObject jo, String key, int def) {
    if (jo.has(key)) {
      try {
        return jo.getInt(key);
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return def;
  }
}
