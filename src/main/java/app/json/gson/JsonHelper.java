/*
 * Turns JSON text into typed objects or lists through one shared, lazily built Gson instance.
 * Parse failures are not thrown; they go with the offending text to the optional ErrorListener.
 * Both parse methods return null when the input as a whole cannot be used, so callers must check
 * for null.
 */
package app.json.gson;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public final class JsonHelper {

    /**
     * Shared by all calls; parseList uses it only to get the root element before deciding whether
     * that root is an array.
     */
    public static final JsonParser parser = new JsonParser();
    /**
     * Built on first use by getGson; a non-null value assigned here beforehand is returned as is
     * and the builder settings are skipped.
     */
    public static Gson gson = null;
    public static ErrorListener errorListener = null;

    /**
     * Returns null for invalid JSON or a non-array root; otherwise returns a list that leaves out
     * elements Gson could not convert. For example, [1,"x",3] read as Integer gives [1,3], with
     * one error reported for "x".
     */
    public static <T> List<T> parseList(String json, Class<T> cls) {
        JsonElement root;
        try {
            root = parser.parse(json);
        } catch (Exception e) {
            reportError(json, e);
            return null;
        }

        if (root.isJsonArray()) {
            Gson gson = getGson();
            JsonArray jsonArray = root.getAsJsonArray();
            int count = jsonArray.size();
            List<T> list = new ArrayList<T>(count);

            for (int i = 0; i < count; i++) {
                JsonElement ele = jsonArray.get(i);
                T object;
                try {
                    object = gson.fromJson(ele, cls);
                } catch (Exception e) {
                    // Only the element's own JSON goes to the listener, so the failing item can be
                    // identified; the remaining elements are still parsed.
                    reportError(ele.toString(), e);
                    continue;
                }
                list.add(object);
            }
            return list;
        }

        // A valid object or primitive root ends here without an error report, unlike invalid JSON.
        return null;
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        Gson gson = getGson();
        T object;
        try {
            object = gson.fromJson(json, cls);
        } catch (Exception e) {
            reportError(json, e);
            return null;
        }

        return object;
    }

    public static void reportError(String json, Exception e) {
        // The field is read once into a local, so a concurrent reset to null between the check and
        // the call cannot cause a NullPointerException.
        ErrorListener listener = errorListener;
        if (listener != null) {
            listener.onError(json, e);
        }
    }

    public static Gson getGson() {
        if (gson == null) {
            GsonBuilder builder = new GsonBuilder();
            // Null fields are written out when serializing, and IDENTITY keeps Java field names as
            // JSON keys, so fields must match the JSON keys exactly.
            builder.serializeNulls();
            builder.setFieldNamingPolicy(FieldNamingPolicy.IDENTITY);
            gson = builder.create();
        }
        return gson;
    }

}
