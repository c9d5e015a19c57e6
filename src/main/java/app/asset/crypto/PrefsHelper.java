/*
 * Wraps one SharedPreferences file held in a static field, which init opens, so init must run
 * before any read or write. Methods taking a group and a key store under one key built by
 * buildKey, while single-key methods use the key as given. Maps are stored as JSON text: putMap
 * serializes a map, and getNestedMap rebuilds a two-level map whose inner maps come from
 * parseJsonMap.
 */
package app.asset.crypto;

import android.content.Context;
import android.content.SharedPreferences;

import app.codec.Base64Decoder;
import app.core.LogFormatter.MessageFormatter.ErrorMessageBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PrefsHelper {

  private static SharedPreferences prefs = null;

  public static void putFloat4(String group, String key, float value) {
    // The group setters use commit, which writes before returning. putMap, putStringSet2 and
    // clearAll use apply, which queues the write.
    prefs.edit().putFloat(buildKey(group, key), value).commit();
  }

  public static void putLong4(String group, String key, long value) {
    prefs.edit().putLong(buildKey(group, key), value).commit();
  }

  /**
   * A missing key and a stored empty string both return null. Each top-level value is read as a
   * string and parsed as its own object. For example, {"a":"{\"x\":\"1\"}"} gives {a={x=1}}. A
   * parse error partway keeps the entries read so far.
   */
  public static HashMap<String, HashMap<String, String>> getNestedMap(String key) {
    String data = prefs.getString(key, "");
    if (data.length() > 0) {
      HashMap<String, HashMap<String, String>> hh = new HashMap<String, HashMap<String, String>>();
      try {
        JSONObject js = new JSONObject(data);
        Iterator<String> keys = js.keys();
        while (keys.hasNext()) {
          String k = keys.next();
          hh.put(k, parseJsonMap(js.getString(k)));
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
      return hh;
    }
    return null;
  }

  public static void putInt4(String group, String key, int value) {
    prefs.edit().putInt(buildKey(group, key), value).commit();
  }

  public static float getFloat(String group, String key, float defvalue) {
    return prefs.getFloat(buildKey(group, key), defvalue);
  }

  public static boolean contains(String group, String key) {
    return prefs.contains(buildKey(group, key));
  }

  public static long getLong(String group, String key, long defvalue) {
    return prefs.getLong(buildKey(group, key), defvalue);
  }

  public static boolean getBoolean(String group, String key, boolean defvalue) {
    return prefs.getBoolean(buildKey(group, key), defvalue);
  }

  public static Set<String> getStringSet(String key, Set<String> defvalue) {
    return prefs.getStringSet(key, defvalue);
  }

  public static void clearAll() {
    prefs.edit().clear().apply();
  }

  public static void putBoolean4(String group, String key, boolean value) {
    prefs.edit().putBoolean(buildKey(group, key), value).commit();
  }

  /**
   * If the map cannot be turned into JSON, nothing is put, and apply commits an unchanged editor.
   */
  public static <K, V> void putMap(String key, Map<K, V> value) {
    SharedPreferences.Editor editor = prefs.edit();
    try {
      JSONObject json = new JSONObject(value);
      String tmp = json.toString();
      editor.putString(key, tmp);
    } catch (Exception e) {
      e.printStackTrace();
    }
    editor.apply();
  }

  public static String getString(String group, String key, String defvalue) {
    return prefs.getString(buildKey(group, key), defvalue);
  }

  public static void remove4(String group, String key) {
    prefs.edit().remove(buildKey(group, key)).commit();
  }

  public static int getInt(String group, String key, int defvalue) {
    return prefs.getInt(buildKey(group, key), defvalue);
  }

  public static void putStringSet2(String key, Set<String> value) {
    prefs.edit().putStringSet(key, value).apply();
  }

  /**
   * Only the first call opens the file; later calls keep the same instance whatever Context they
   * pass. MODE_PRIVATE limits access to this app.
   */
  public static void init(Context context) {
    if (prefs == null) {
      prefs = context.getSharedPreferences(
        Base64Decoder.decodeString(new byte[] {  }, 121), Context.MODE_PRIVATE);
    }
  }

  public static void putString4(String group, String key, String value) {
    prefs.edit().putString(buildKey(group, key), value).commit();
  }

  /**
   * Readers and writers must pass the same group and key to reach the same stored entry.
   */
  private static String buildKey(String key1, String key2) {
    return ErrorMessageBuilder.combineKey(key1, key2);
  }

  /**
   * Text that is not a JSON object gives an empty map. An error partway returns the entries read
   * before it.
   */
  public static HashMap<String, String> parseJsonMap(String data) {
    HashMap<String, String> hash = new HashMap<String, String>();
    try {
      JSONObject js = new JSONObject(data);
      Iterator<String> keys = js.keys();
      while (keys.hasNext()) {
        String k = keys.next();
        hash.put(k, js.getString(k));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }

    return hash;
  }
}
