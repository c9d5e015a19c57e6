/*
 * Reports named events with string properties through EventReporter, logging each at debug level
 * first, and runs a POST request in the background. sendEvent, reportEvent and
 * reportEventWithValue all funnel into sendEventFlagged. updateLevel keeps two static fields
 * across calls, the highest level accepted so far and the time of the first accepted call. It
 * turns each new level from 1 to 3 into an event that carries the elapsed time. fetchWithCallback
 * hands its request to TaskExecutor and reports the outcome to an optional callback.
 */
package app.data.config.core.query;

import android.os.Build;
import android.text.TextUtils;
import android.util.ArrayMap;

import app.data.config.util.executor.TaskExecutor;
import app.dispatch.request.HttpClient;
import app.dispatch.request.RequestPayload;
import app.asset.crypto.CacheTimer;
import app.asset.crypto.LogUtil;
import app.asset.crypto.SettingsStore;
import app.codec.Base64Decoder;
import app.text.format.log.ErrorMessageBuilder;

import com.ads.EventReporter;
import com.x.t.NativeStrings;

import java.util.HashMap;
import java.util.Map;

public final class StatsReporter {
    /**
     * Highest level accepted by updateLevel. It starts at -1 so that any level of 0 or more passes
     * the first check.
     */
    private static int lastLevel = -1;
    /**
     * Set by the first accepted updateLevel call; 0 means not yet set, and elapsed times are
     * measured from it.
     */
    private static long startTime = 0L;

    private StatsReporter() {
    }

    /**
     * Copies the string properties into an Object-valued map for EventReporter, so null properties
     * give an empty map.
     */
    public static void sendEventFlagged(String eventName, Map<String, String> properties, boolean verbose) {
        HashMap<String, Object> propertyMap = new HashMap<>();

        if (properties != null) {
            for (String key : properties.keySet()) {
                propertyMap.put(key, properties.get(key));
            }
        }
        StringBuilder builder = new StringBuilder();
        String message = ErrorMessageBuilder.buildMessage(new byte[]{}, 169, builder, eventName);
        LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 240), message);
        EventReporter.reportEventObjects(eventName, propertyMap);
    }

    public static void sendEvent(String eventName, Map<String, String> properties) {
        sendEventFlagged(eventName, properties, false);
    }

    public static void reportEvent(String eventName) {
        // The event name is used as both the single property key and its value.
        reportEventWithValue(eventName, eventName);
    }

    public static void reportEventWithValue(String eventName, String extraValue) {
        ArrayMap<String, String> properties = new ArrayMap<>(1);
        properties.put(eventName, extraValue);
        sendEvent(eventName, properties);
    }

    public static long getStartTime() {
        return startTime;
    }

    public static void updateLevel(int level) {
        // Levels only rise, so a repeated or lower level returns early. For example, after level 2
        // a call with 1 or 2 does nothing.
        if (level <= lastLevel) {
            return;
        }

        lastLevel = level;

        // Only the first accepted level starts the clock, so the elapsed times of later levels all
        // count from that call.
        if (startTime == 0) {
            startTime = System.currentTimeMillis();
        }

        String eventName = "";

        // Only levels 1, 2 and 3 map to an event name. Any other level still updates lastLevel and
        // startTime but reports nothing, since the name stays empty.
        switch (lastLevel) {
            case 1:
                eventName = Base64Decoder.decodeString(new byte[]{}, 255);
                break;
            case 2:
                eventName = Base64Decoder.decodeString(new byte[]{}, 135);
                break;
            case 3:
                eventName = NativeStrings.decodeString(new byte[]{}, 9);
                break;
        }

        if (eventName.length() > 0) {
            ArrayMap<String, String> properties = new ArrayMap<>(1);
            properties.put(Base64Decoder.decodeString(new byte[]{}, 157), android.os.Build.CPU_ABI);

            long currentTime = System.currentTimeMillis();
            // For example, a diff of 12,345 ms gives "12300", 700,000 ms gives "600000", and a
            // negative diff, as from a clock change, gives "-1".
            long diff = currentTime - startTime;

            // Elapsed time rounded down to 100 ms, capped at 10 minutes, -1 if negative
            String value = diff > 600000L ?
                    (600000L + "") : (diff >= 0 ? ((diff / 100) * 100 + "") : (-1 + ""));
            properties.put(Base64Decoder.decodeString(new byte[]{}, 141), value);

            // For one particular level name, an extra event with the same properties is sent
            // before the level's own event.
            if (eventName.equals(NativeStrings.decodeString(new byte[]{}, 53))) {
                sendEvent(NativeStrings.decodeString(new byte[]{}, 74), properties);
            }

            sendEvent(eventName, properties);

            // A further event carrying the milliseconds since first launch is sent only when the
            // stored setting read here is 0, and a 1 is written to a setting before it goes out.
            if (TextUtils.equals(eventName, NativeStrings.decodeString(new byte[]{}, 178)) &&
                    SettingsStore.getInt5(NativeStrings.decodeString(new byte[]{}, 219), 0) == 0) {
                HashMap<String, String> eventProperties = new HashMap<>();
                eventProperties.put(Base64Decoder.decodeString(new byte[]{}, 192),
                        CacheTimer.sharedInstance().millisSinceFirstLaunch() + "");
                SettingsStore.putInt3(NativeStrings.decodeString(new byte[]{}, 185), 1);
                sendEvent(Base64Decoder.decodeString(new byte[]{}, 92), eventProperties);
            }
        }
    }

    /**
     * Logs the URL, then posts an empty string body to it from a task given to TaskExecutor. The
     * caller does not wait for the response.
     */
    public static void fetchWithCallback(final String endpointUrl, final ResultCallback callback) {
        StringBuilder builder = new StringBuilder();
        LogUtil.logDebugPlain(NativeStrings.decodeString(new byte[]{}, 81),
                ErrorMessageBuilder.buildUrlMessage(new byte[]{}, 99, builder, endpointUrl));

        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                String emptyPayload = "";
                RequestPayload requestPayload = new HttpClient().postString(endpointUrl, emptyPayload);

                // A buffer size of 200 counts as success, and the payload's getMethod() value goes
                // to the callback. Any other size gives the callback an empty string instead. A
                // null callback is allowed and only skips the call.
                if (requestPayload.getBufferSize() == 200) {
                    LogUtil.logDebugPlain(NativeStrings.decodeString(new byte[]{}, 254),
                            NativeStrings.decodeString(new byte[]{}, 69) + requestPayload.getMethod());

                    if (callback != null) {
                        callback.onResult(requestPayload.getMethod());
                    }
                } else {
                    if (callback != null) {
                        callback.onResult("");
                    }

                    LogUtil.logDebugPlain(Base64Decoder.decodeString(new byte[]{}, 6),
                            NativeStrings.decodeString(new byte[]{}, 206));
                }
            }
        });
    }

    /**
     * Receives the fetch result from inside the task passed to the executor, not necessarily on
     * the caller's thread.
     */
    public interface ResultCallback {
        void onResult(String response);
    }
}
