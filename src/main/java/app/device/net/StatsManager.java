/*
 * Singleton helper that connects app code to persisted settings, device and network queries, and
 * the analytics pipeline. A shared params map is filled from stored JSON by loadParams or from a
 * server reply by parseAndStoreParams, and saveParams writes it back as one JSON string.
 * fetchConfig fills userId and sessionId asynchronously from an HTTP reply. sendEvent maps a stat
 * name to a decoded id, converts its parameters and passes the result to
 * AnalyticsManager.saveEvent under a derived event name. The remaining methods read stored values
 * with fixed defaults or query WiFi, connectivity and Umeng state.
 */
package app.device.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import app.analytics.AnalyticsManager;
import app.asset.crypto.LogUtil;
import app.asset.crypto.SettingsStore;
import app.asset.crypto.TimeSync;
import app.common.text.core.base.StringDecoder;
import app.common.util.core.base.ErrorMessageBuilder;
import app.data.config.core.query.StatsReporter;
import app.dispatch.request.AdData;
import app.dispatch.request.HttpCallbacks;
import app.dispatch.request.HttpClient;
import app.dispatch.request.HttpClientManager;
import app.resources.strings.StringResources;
import app.session.SessionTimer;

import com.velraria.info.DeviceInfo;
import com.umeng.commonsdk.UMConfigure;
import com.x.t.NativeStrings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public class StatsManager {
    private static StatsManager instance;
    public String userId = "";
    public String sessionId = "";
    /**
     * Shared key/value store: loadParams and parseAndStoreParams merge into it, overwriting
     * duplicate keys, and saveParams serializes the whole map.
     */
    public HashMap<String, Object> params = new HashMap();

    private StatsManager() {
    }

    /**
     * Created on the first call and reused by every later call.
     */
    public static StatsManager getInstance() {
        if (instance == null) {
            instance = new StatsManager();
        }
        return instance;
    }

    public void putInt(String name, int value) {
        SettingsStore.putInt3(name, value);
    }

    public void recordStartTime() {
        SessionTimer.getInstance().startTime = System.currentTimeMillis();
    }

    /**
     * Falls back to 60 when nothing is stored under the decoded key.
     */
    public int getCacheExpire() {
        return SettingsStore.getInt5(NativeStrings.decodeString(new byte[0], 17), 60);
    }

    /**
     * An empty map writes nothing, so any previously stored JSON stays in place.
     */
    public void saveParams() {
        if (this.params != null && this.params.size() > 0) {
            SettingsStore.putString3(StringDecoder.decodeString(new byte[0], 205), new JSONObject(this.params).toString());
        }
    }

    /**
     * The first value is milliseconds since AnalyticsManager.lastActiveTime, clamped to zero when
     * the clock reads earlier than that time. A dailyCount of 0 is replaced by whole seconds since
     * StatsReporter.getStartTime(); for example, 25,000 ms elapsed gives 25.
     */
    public HashMap<String, Object> buildEventParams(String str, int dailyCount) {
        HashMap<String, Object> map = new HashMap<>();
        int time = (int) (TimeSync.getInstance().getDate().getTime() - AnalyticsManager.getInstance().lastActiveTime);
        if (time < 0) {
            time = 0;
        }
        map.put(NativeStrings.decodeString(new byte[0], 184), time);
        if (dailyCount == 0) {
            dailyCount = (int) (TimeSync.getInstance().getDate().getTime() - StatsReporter.getStartTime()) / 1000;
        }
        // Counts above 40 are capped at 40 under two keys and add a third decoded entry. Counts of
        // 40 or less go under two other keys, so the keys in the result differ between the
        // branches.
        if (dailyCount > 40) {
            map.put(StringDecoder.decodeString(new byte[0], 83), 40);
            map.put(NativeStrings.decodeString(new byte[0], 198), 40);
            map.put(NativeStrings.decodeString(new byte[0], 88), NativeStrings.decodeString(new byte[0], 243));
        } else {
            map.put(NativeStrings.decodeString(new byte[0], 49), dailyCount);
            map.put(NativeStrings.decodeString(new byte[0], 100), dailyCount);
        }
        return map;
    }

    /**
     * The fallback from DeviceInfo is returned but not stored, so it is looked up again on each
     * call while the stored value is empty.
     */
    public String getStoredChannel() {
        String channel = SettingsStore.getString4(StringDecoder.decodeString(new byte[0], 35), "");
        if (TextUtils.isEmpty(channel)) {
            return DeviceInfo.getSignedValue(NativeStrings.decodeString(new byte[0], 240), StringDecoder.decodeString(new byte[0], 124));
        }
        return channel;
    }

    public String getWifiIp(Context context) {
        String ip = "";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(NativeStrings.decodeString(new byte[0], 54));
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            // The address is packed little-endian, lowest byte first
            int ipAddress = wifiInfo.getIpAddress();
            // Each byte is taken lowest first; for example, bytes C0, A8, 01, 01 give 192, 168, 1
            // and 1 in that order, joined by decoded separators.
            ip = (ipAddress & 255) + NativeStrings.decodeString(new byte[0], 162) + ((ipAddress >> 8) & 255) + NativeStrings.decodeString(new byte[0], 145) + ((ipAddress >> 16) & 255) + NativeStrings.decodeString(new byte[0], 172) + ((ipAddress >> 24) & 255);
            return ip;
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logDebugTagged(StringDecoder.decodeString(new byte[0], 118), NativeStrings.decodeString(new byte[0], 178) + e.getMessage());
            return ip;
        }
    }

    public int getLaunchCount() {
        // Falls back to 1 when nothing is stored.
        return SettingsStore.getInt5(NativeStrings.decodeString(new byte[0], 41), 1);
    }

    public int getInterval() {
        // Falls back to 30 when nothing is stored.
        return SettingsStore.getInt5(StringDecoder.decodeString(new byte[0], 26), 30);
    }

    public String getDeviceId() {
        String deviceId = SettingsStore.getString4(NativeStrings.decodeString(new byte[0], 170), "");
        if (TextUtils.isEmpty(deviceId)) {
            // An empty or missing stored id is replaced by a constant from StringResources.
            return StringResources.textConstant02;
        }
        return deviceId;
    }

    public void fetchConfig() {
        StringDecoder.decodeString(new byte[0], 188);
        // The request is asynchronous, so userId and sessionId keep their previous values until
        // the callback runs.
        HttpClientManager.getInstance().getAsyncString(StringDecoder.decodeString(new byte[0], 72), null, new HttpCallbacks.Callback2() {

            @Override
            public void onResponse(AdData response) {
                if (!TextUtils.isEmpty(response.getBody())) {
                    try {
                        JSONObject jSONObject = new JSONObject(response.getBody());
                        // getJSONObject throws when the nested object is absent; the catch below
                        // logs it and leaves both fields unchanged.
                        JSONObject optJSONObject = jSONObject.getJSONObject(NativeStrings.decodeString(new byte[0], 76));
                        StatsManager.this.userId = optJSONObject.optString(NativeStrings.decodeString(new byte[0], 215));
                        StatsManager.this.sessionId = jSONObject.optString(StringDecoder.decodeString(new byte[0], 81));
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.logDebugTagged(StringDecoder.decodeString(new byte[0], 164), StringDecoder.decodeString(new byte[0], 43) + e.getMessage());
                    }
                } else {
                    LogUtil.logDebug(StringDecoder.decodeString(new byte[0], 138), StringDecoder.decodeString(new byte[0], 108));
                }
            }
        }, StringDecoder.decodeString(new byte[0], 199));
    }

    /**
     * Adds totalBytes to the stored value, which is 0 when absent, and stores the result; for
     * example, stored 100 plus 50 returns and stores 150. The sum follows Java int arithmetic.
     */
    public int incrementCounter(String str, int totalBytes) {
        int aInt = SettingsStore.getInt5(str, 0) + totalBytes;
        SettingsStore.putInt3(str, aInt);
        return aInt;
    }

    /**
     * Reads from SettingsStore, not from the sessionId field that fetchConfig sets.
     */
    public String getSessionId() {
        return SettingsStore.getString4(StringDecoder.decodeString(new byte[0], 129), "");
    }

    public boolean isEnabled() {
        return SettingsStore.getBoolean3(StringDecoder.decodeString(new byte[0], 224), false);
    }

    /**
     * A malformed response throws in the JSONObject constructor before any key is merged, and
     * saveParams is then skipped. An empty response still reaches saveParams.
     */
    public void parseAndStoreParams(String response) {
        LogUtil.logDebug(NativeStrings.decodeString(new byte[0], 201), NativeStrings.decodeString(new byte[0], 10) + response);
        try {
            if (!TextUtils.isEmpty(response)) {
                JSONObject jSONObject = new JSONObject(response);
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    Object obj = jSONObject.get(next);
                    this.params.put(next, obj);
                    LogUtil.logDebug(StringDecoder.decodeString(new byte[0], 28), NativeStrings.decodeString(new byte[0], 115) + next + NativeStrings.decodeString(new byte[0], 237) + obj);
                }
            }
            saveParams();
        } catch (Throwable th) {
            th.printStackTrace();
            LogUtil.logDebug(StringDecoder.decodeString(new byte[0], 80), NativeStrings.decodeString(new byte[0], 5) + th.getMessage());
        }
    }

    /**
     * Returns false when the service or the active network is missing or not available.
     */
    public boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decodeString(new byte[0], 128));
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            th.printStackTrace();
            LogUtil.logDebugTagged(StringDecoder.decodeString(new byte[0], 162), th.getMessage());
            return true;
        }
    }

    /**
     * A stored id is returned directly. Otherwise the id is fetched from UMConfigure, and a
     * non-empty result is stored and returned.
     */
    public String getUmengZid(Context context) {
        String string = SettingsStore.getString4(NativeStrings.decodeString(new byte[0], 126), "");
        try {
            if (TextUtils.isEmpty(string)) {
                String zid = UMConfigure.getUmengZID(context);
                if (TextUtils.isEmpty(zid)) {
                    return "";
                }
                SettingsStore.putString3(NativeStrings.decodeString(new byte[0], 87), zid);
                return zid;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        return string;
    }

    public void sendEvent(String statName, HashMap<String, String> paramss) {
        String adsBadgeId;
        char c = 65535;
        HashMap hashMap = new HashMap();
        // Maps statName to an index from 0 to 5. When a hash matches but equals fails, control
        // falls into the next case's test against a different string. A name that matches no case
        // leaves c at 65535, which reaches the default branch.
        switch (statName.hashCode()) {
            case -1434360120:
                if (statName.equals(StringDecoder.decodeString(new byte[0], 174))) {
                    c = 4;
                    break;
                }
            case -1274241265:
                if (statName.equals(NativeStrings.decodeString(new byte[0], 123))) {
                    c = 2;
                    break;
                }
            case 207125154:
                if (statName.equals(NativeStrings.decodeString(new byte[0], 146))) {
                    c = 1;
                    break;
                }
            case 264576131:
                if (statName.equals(NativeStrings.decodeString(new byte[0], 17))) {
                    c = 5;
                    break;
                }
            case 270055497:
                if (statName.equals(NativeStrings.decodeString(new byte[0], 157))) {
                    c = 3;
                    break;
                }
            case 1818829815:
                if (statName.equals(NativeStrings.decodeString(new byte[0], 47))) {
                    c = 0;
                    break;
                }
        }
        switch (c) {
            case 0:
                adsBadgeId = NativeStrings.decodeString(new byte[0], 43);
                break;
            case 1:
                adsBadgeId = StringDecoder.decodeString(new byte[0], 192);
                break;
            case 2:
                adsBadgeId = NativeStrings.decodeString(new byte[0], 72);
                break;
            case 3:
                adsBadgeId = StringDecoder.decodeString(new byte[0], 104);
                break;
            case 4:
                adsBadgeId = StringDecoder.decodeString(new byte[0], 5);
                break;
            case 5:
                adsBadgeId = StringDecoder.decodeString(new byte[0], 251);
                break;
            default:
                adsBadgeId = "";
                break;
        }
        // Copies every parameter except one decoded key. A key containing a decoded marker with a
        // non-empty value is converted to an Integer; for example, "12" becomes 12, and "abc"
        // stays a String after the exception.
        for (String next : paramss.keySet()) {
            if (!NativeStrings.decodeString(new byte[0], 93).equals(next)) {
                String str = paramss.get(next);
                if (!next.contains(StringDecoder.decodeString(new byte[0], 243)) || TextUtils.isEmpty(str)) {
                    hashMap.put(next, str);
                } else {
                    try {
                        hashMap.put(next, Integer.valueOf(str));
                    } catch (Exception e) {
                        hashMap.put(next, str);
                    }
                }
            }
        }
        // Names without a mapped id are saved unchanged with the converted parameters.
        if (adsBadgeId.length() > 0) {
            // For three specific stat names, an extra event is saved, named from a prefix, one
            // parameter, a separator and the id.
            if (statName.equals(NativeStrings.decodeString(new byte[0], 182)) || statName.equals(NativeStrings.decodeString(new byte[0], 244)) || statName.equals(NativeStrings.decodeString(new byte[0], 112))) {
                AnalyticsManager.getInstance().saveEvent(NativeStrings.decodeString(new byte[0], 183) + ((String) paramss.get(StringDecoder.decodeString(new byte[0], 25))) + StringDecoder.decodeString(new byte[0], 183) + adsBadgeId, hashMap);
            }
            String str2 = paramss.get(NativeStrings.decodeString(new byte[0], 211));
            // An id that contains a decoded substring replaces the parameter value taken above
            // with a fixed decoded string.
            if (adsBadgeId.contains(NativeStrings.decodeString(new byte[0], 128))) {
                str2 = NativeStrings.decodeString(new byte[0], 177);
            }
            StringBuilder builder = new StringBuilder();
            builder.append(NativeStrings.decodeString(new byte[0], 141));
            builder.append(paramss.get(NativeStrings.decodeString(new byte[0], 94)));
            ErrorMessageBuilder.appendDecoded(new byte[0], 169, builder, str2);
            // The final event name is built from the prefix, one parameter, str2 and the id, with
            // the last pieces appended by ErrorMessageBuilder.
            String eventName = ErrorMessageBuilder.decodeToString(new byte[]{-33}, 108, builder, adsBadgeId);
            AnalyticsManager.getInstance().saveEvent(eventName, hashMap);
        } else {
            AnalyticsManager.getInstance().saveEvent(statName, hashMap);
        }
    }

    public byte[] gzipCompress(String jsonStr) {
        byte[] bArr = null;
        // The input length is only the initial buffer capacity; the stream grows as needed.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(jsonStr.getBytes().length);
        try {
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            // getBytes() uses the platform default charset.
            gZIPOutputStream.write(jsonStr.getBytes());
            // Closing before toByteArray writes the GZIP trailer, which would otherwise be missing
            // from the returned bytes.
            gZIPOutputStream.close();
            bArr = byteArrayOutputStream.toByteArray();
            byteArrayOutputStream.close();
            return bArr;
        } catch (IOException e) {
            e.printStackTrace();
            // Returns null when an IOException occurs before the bytes are read.
            return bArr;
        }
    }

    /**
     * Merges the stored keys over the current map contents instead of replacing it, so keys that
     * are absent from storage remain.
     */
    public void loadParams() {
        try {
            String string = SettingsStore.getString4(StringDecoder.decodeString(new byte[0], 171), "");
            if (!TextUtils.isEmpty(string)) {
                LogUtil.logDebug(StringDecoder.decodeString(new byte[0], 157), NativeStrings.decodeString(new byte[0], 92) + string);
                JSONObject jSONObject = new JSONObject(string);
                Iterator<String> keys = jSONObject.keys();
                while (keys.hasNext()) {
                    String next = keys.next();
                    this.params.put(next, jSONObject.get(next));
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
            LogUtil.logDebug(StringDecoder.decodeString(new byte[0], 215), NativeStrings.decodeString(new byte[0], 166) + th.getMessage());
        }
    }
}
