/*
 * Forwards the app's generic analytics callbacks to Umeng: lifecycle calls and page, profile,
 * custom events and game economy calls go to MobclickAgent or UMGameAgent. applicationOnCreate
 * pre-initialises UMConfigure, and init then starts AnalyticsReporter once and sets the inited
 * flag. That flag gates only onPause, onResume and onDestroy; the other calls are forwarded
 * whether or not init has run. Every custom event goes through the three-argument event overload,
 * which enriches the parameters with AnalyticsReporter.buildDeviceParams before sending them. Pay
 * calls remap their source code through convertPayType.
 */
package com.app.stats;

import analytics.bridge.AnalyticsListener;
import app.asset.crypto.AppUtils;
import app.asset.crypto.LogUtil;
import app.codec.Base64Decoder;
import app.text.strings.impl.StringAppender;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velraria.info.DeviceInfo;
import com.kuaishou.adapter.AnalyticsReporter;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.x.t.NativeStrings;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class UmengAnalytics extends AnalyticsListener {
    private static final String TAG = NativeStrings.decodeString(new byte[]{}, 229);
    /**
     * Set by the first init call and never cleared; only read by the pause, resume and destroy
     * forwarding.
     */
    private boolean inited = false;

    @Override // analytics.bridge.AnalyticsListener
    public void applicationAttachBaseContext(Application context) {
    }

    @Override // analytics.bridge.AnalyticsListener
    public void applicationOnCreate(Application context) {
        // Runs at application creation, ahead of init, with a manifest meta-data value looked up
        // under a decoded key plus the device id.
        UMConfigure.preInit(context, AppUtils.getMetaData(context, Base64Decoder.decodeString(new byte[]{}, 99)), DeviceInfo.getDeviceId());
    }

    @Override // analytics.bridge.AnalyticsListener
    public boolean init(Context context) {
        // AnalyticsReporter.init runs only on the first call; later calls do nothing and still
        // report success.
        if (!this.inited) {
            AnalyticsReporter.init(context);
        }
        // The flag is set and true is returned without looking at any result from
        // AnalyticsReporter.init.
        this.inited = true;
        return true;
    }

    @Override // analytics.bridge.AnalyticsListener
    public void onActivityResult(Activity activity, int i, int i2, Intent intent) {
    }

    @Override // analytics.bridge.AnalyticsListener
    public void onCreate(Activity activity) {
    }

    @Override // analytics.bridge.AnalyticsListener
    public void onDestroy(Activity activity) {
        if (!this.inited) {
            return;
        }
        // The process-kill notice goes to Umeng only after init, matching the pause and resume
        // guards.
        MobclickAgent.onKillProcess(activity);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void onPageEnd(String str) {
        MobclickAgent.onPageEnd(str);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void onPageStart(String str) {
        MobclickAgent.onPageStart(str);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void onPause(Activity activity) {
        if (!this.inited) {
            return;
        }
        MobclickAgent.onPause(activity);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void onResume(Activity activity) {
        if (!this.inited) {
            return;
        }
        MobclickAgent.onResume(activity);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void profileSignIn(String str) {
        MobclickAgent.onProfileSignIn(str);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void profileSignIn(String str, String str2) {
        MobclickAgent.onProfileSignIn(str, str2);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void profileSignOff() {
        MobclickAgent.onProfileSignOff();
    }

    @Override // analytics.bridge.AnalyticsListener
    public void setFirstLaunchEvent(Context context, List<String> list) {
        MobclickAgent.setFirstLaunchEvent(context, list);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void setOpenGLContext(GL10 gl10) {
    }

    @Override // analytics.bridge.AnalyticsListener
    public void event(Context context, String str) {
        // Passes a null map into the full overload, which hands it straight to buildDeviceParams.
        event(context, str, (HashMap<String, String>) null);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void eventValue(Context context, String str, HashMap<String, String> hashMap, int i) {
        MobclickAgent.onEventValue(context, str, hashMap, i);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void failLevel(String str, String str2) {
        // The second argument is dropped; only the level name reaches UMGameAgent, and finishLevel
        // does the same.
        UMGameAgent.failLevel(str);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void finishLevel(String str, String str2) {
        UMGameAgent.finishLevel(str);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void setDebugMode(boolean z) {
    }

    @Override // analytics.bridge.AnalyticsListener
    public void setPlayerLevel(int i) {
        UMGameAgent.setPlayerLevel(i);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void startLevel(String str) {
        UMGameAgent.startLevel(str);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void bonus(double d, int i) {
        UMGameAgent.bonus(d, i);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void buy(String str, int i, double d) {
        UMGameAgent.buy(str, i, d);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void use(String str, int i, double d) {
        UMGameAgent.use(str, i, d);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void bonus(String str, int i, double d, int i2) {
        UMGameAgent.bonus(str, i, d, i2);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void event(Context context, String str, String str2) {
        // Wraps the single value in a one-entry map keyed by the event id itself. For example,
        // event(ctx, "share", "wx") starts from {"share": "wx"} before device parameters are
        // added.
        HashMap<String, String> map = new HashMap<>();
        map.put(str, str2);
        event(context, str, map);
    }

    @Override // analytics.bridge.AnalyticsListener
    public void event(Context context, String str, HashMap<String, String> hashMap) {
        // From here on only the enriched map is used; the caller's map is not read again.
        HashMap<String, Object> hashMapBuildDeviceParams = AnalyticsReporter.buildDeviceParams(hashMap);
        String str2 = NativeStrings.decodeString(new byte[]{}, 157);
        StringBuilder sb = new StringBuilder();
        StringAppender.appendDecoded(new byte[]{}, 221, sb, str);
        // The debug line holds the event id and the final parameter map that will be sent.
        LogUtil.logDebug(str2, sb.append(Base64Decoder.decodeString(new byte[]{}, 161)).append(hashMapBuildDeviceParams).toString());
        // For one decoded event name, and only when a decoded key is present, a value read under a
        // decoded key is parsed to an int and stored under another decoded key.
        if (TextUtils.equals(str, NativeStrings.decodeString(new byte[]{}, 169)) && hashMapBuildDeviceParams.containsKey(NativeStrings.decodeString(new byte[]{}, 196))) {
            try {
                String str3 = (String) hashMapBuildDeviceParams.get(NativeStrings.decodeString(new byte[]{}, 36));
                // The removal happens before the parse. If parseInt then throws (null or
                // non-numeric text), the map is sent without the removed key and without the
                // integer.
                hashMapBuildDeviceParams.remove(NativeStrings.decodeString(new byte[]{}, 235));
                hashMapBuildDeviceParams.put(Base64Decoder.decodeString(new byte[]{}, 211), Integer.parseInt(str3));
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        // An empty parameter map is sent as null rather than as an empty map.
        if (hashMapBuildDeviceParams.size() == 0) {
            MobclickAgent.onEventObject(context, str, null);
        } else {
            MobclickAgent.onEventObject(context, str, hashMapBuildDeviceParams);
        }
    }

    @Override // analytics.bridge.AnalyticsListener
    public void pay(double d, double d2, int i) {
        // The pay source code is remapped before reaching UMGameAgent; the amounts pass through
        // unchanged.
        UMGameAgent.pay(d, d2, convertPayType(i));
    }

    @Override // analytics.bridge.AnalyticsListener
    public void pay(double d, String str, int i, double d2, int i2) {
        UMGameAgent.pay(d, str, i, d2, convertPayType(i2));
    }

    /**
     * Returns a two-element array of device id and MAC from Umeng's DeviceConfig. Entries stay
     * null if the context is null or a lookup throws. A failure in getMac keeps the id already
     * stored.
     */
    public static String[] getTestDeviceInfo(Context context) {
        String[] strArr = new String[2];
        if (context != null) {
            try {
                strArr[0] = DeviceConfig.getDeviceIdForGeneral(context);
                strArr[1] = DeviceConfig.getMac(context);
            } catch (Exception unused) {
            }
        }
        return strArr;
    }

    // Maps the caller's pay source codes into the range Umeng accepts, falling back to 1
    private static int convertPayType(int i) {
        // Codes 1–29 shift up by 20 (1→21, 29→49) and codes 100–149 shift down by 50 (100→50,
        // 149→99). Anything else, such as 0, 30 or 150, becomes 1.
        int i2 = (i < 1 || i > 29) ? (i < 100 || i >= 150) ? 1 : (i + 50) - 100 : i + 20;
        // Keeps the returned code inside 1–99; an out-of-range value falls back to 1.
        if (i2 <= 0 || i2 >= 100) {
            return 1;
        }
        return i2;
    }
}
