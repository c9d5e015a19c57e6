/*
 * Keeps one instance, obtained through SingletonBase, that loads analytics plugin classes named in
 * XML asset descriptors and fans each tracking call out to all of them. Plugins are loaded in
 * applicationAttachBaseContext, so calls made before it reach no listener. init later runs each
 * plugin's init once and emits launch events. Several forwarding methods also call initBackend,
 * which tries to obtain PluginManager only on its first call and records the outcome in initState.
 * event(ctx, id) turns ids with a particular prefix into map events that carry the seconds since
 * the last launch.
 */
package analytics.bridge;

import app.codec.Base64Decoder;
import app.config4.ConfigProxy;
import app.asset.crypto.AssetCipher;
import app.asset.crypto.CacheTimer;
import app.asset.crypto.SettingsStore;
import app.data.config.util.base.SingletonBase;
import app.plugin.core.PluginManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.velraria.info.DeviceInfo;
import com.x.t.NativeStrings;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.SAXException;

public class AnalyticsManager extends SingletonBase {
    /**
     * Filled only by loadPlugin, in load order; every forwarding method iterates it in that order.
     */
    private final List<AnalyticsListener> listeners = new ArrayList<>();
    /**
     * -1 means no attempt yet, 0 means an attempt started or threw, 1 means PluginManager was
     * obtained; only -1 triggers an attempt, so a failure is not retried.
     */
    private int initState = -1;
    /**
     * Guards init so plugin init and the launch events run at most once per manager instance.
     */
    private boolean initialized = false;

    // Reads the plugin descriptors from the assets and instantiates every listed listener class.
    private void loadPlugins(Context context) {
        ArrayList<String> strArr = new ArrayList<>();
        try {
            // Each returned string is parsed as a complete XML document; the asset location comes
            // from the default ConfigProxy text for a decoded key.
            List<String> arr = AssetCipher.listAssets(context, ConfigProxy.getDefault().getText(NativeStrings.decodeString(new byte[]{}, 3)));
            // With no descriptors the method returns before loading anything, leaving listeners
            // unchanged.
            if (arr == null || arr.size() == 0) {
                return;
            }
            for (String item : arr) {
                Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new ByteArrayInputStream(item.getBytes())).getDocumentElement();
                if (root != null) {
                    // Only the first matching element is read; its text content is taken as a
                    // listener class name.
                    Element brandEl = (Element) root.getElementsByTagName(NativeStrings.decodeString(new byte[]{}, 113)).item(0);
                    // Duplicate names are skipped and first-appearance order is kept, so two
                    // descriptors naming the same class yield one listener.
                    if (brandEl != null && !strArr.contains(brandEl.getTextContent())) {
                        strArr.add(brandEl.getTextContent());
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ParserConfigurationException e2) {
            e2.printStackTrace();
        } catch (SAXException e3) {
            e3.printStackTrace();
        }
        Iterator<String> it = strArr.iterator();
        while (it.hasNext()) {
            loadPlugin(it.next(), context);
        }
    }

    private void loadPlugin(String pluginClass, Context context) {
        if (pluginClass == null) {
            return;
        }
        ClassLoader cl = getClass().getClassLoader();
        try {
            Class<?> tClass = AnalyticsListener.class;
            // Uses the manager's own class loader, so plugin classes must be visible to it.
            Class<?> pluginClassObj = cl.loadClass(pluginClass);
            // Classes that are not AnalyticsListener subclasses are skipped without an error.
            if (tClass.isAssignableFrom(pluginClassObj)) {
                // newInstance needs an accessible no-argument constructor; any failure here or in
                // loadClass is swallowed and that plugin is just absent.
                AnalyticsListener plugin = (AnalyticsListener) pluginClassObj.newInstance();
                listeners.add(plugin);
            }
        } catch (Exception e) {
        }
    }

    public static AnalyticsManager getInstance() {
        return (AnalyticsManager) SingletonBase.getInstance(AnalyticsManager.class);
    }

    public void initBackend(String key, HashMap<String, String> map) {
        if (initState == -1) {
            // Set to 0 before the attempt, so if getInstance throws, the state stays 0 and later
            // calls do not try again.
            initState = 0;
            try {
                PluginManager.getInstance();
                initState = 1;
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public void activityOnActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (AnalyticsListener listener : listeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void activityOnCreate(Activity activity) {
        for (AnalyticsListener listener : listeners) {
            listener.onCreate(activity);
        }
    }

    public void activityOnDestroy(Activity activity) {
        for (AnalyticsListener listener : listeners) {
            listener.onDestroy(activity);
        }
    }

    public void activityOnPause(Activity activity) {
        for (AnalyticsListener listener : listeners) {
            listener.onPause(activity);
        }
    }

    public void activityOnResume(Activity activity) {
        for (AnalyticsListener listener : listeners) {
            listener.onResume(activity);
        }
    }

    public void applicationAttachBaseContext(Application application, Context base) {
        // Loading happens first so the new plugins also receive this attach callback.
        loadPlugins(application);
        for (AnalyticsListener listener : listeners) {
            listener.applicationAttachBaseContext(application);
        }
    }

    public void applicationOnCreate(Application application) {
        for (AnalyticsListener listener : listeners) {
            listener.applicationOnCreate(application);
        }
    }

    public void bonus(double amount, int currency) {
        for (AnalyticsListener listener : listeners) {
            listener.bonus(amount, currency);
        }
    }

    public void bonus(String item, int amount, double price, int currency) {
        for (AnalyticsListener listener : listeners) {
            listener.bonus(item, amount, price, currency);
        }
    }

    public void buy(String item, int amount, double price) {
        for (AnalyticsListener listener : listeners) {
            listener.buy(item, amount, price);
        }
    }

    public void event(Context ctx, String id) {
        // Ids with the decoded prefix are rewritten as map events and nothing is sent under the
        // bare id; other ids, including null or empty ones, go to the plain branch.
        if (!TextUtils.isEmpty(id) && id.startsWith(NativeStrings.decodeString(new byte[]{}, 16))) {
            HashMap<String, String> hm = new HashMap<>();
            int t = CacheTimer.sharedInstance().secondsSinceLastLaunch();
            String parameterName = null;
            String parameterValue = null;
            // Caps the reported age at 40 seconds: for t = 12 the map holds one decoded key with
            // "12" plus the raw "12" entry; for t = 100 it holds "40" under one key, a fixed
            // decoded pair, and the raw "100".
            if (t > 40) {
                hm.put(Base64Decoder.decodeString(new byte[]{}, 54), "40");
                parameterName = NativeStrings.decodeString(new byte[]{}, 119);
                parameterValue = NativeStrings.decodeString(new byte[]{}, 92);
            } else {
                parameterValue = "" + t;
                parameterName = NativeStrings.decodeString(new byte[]{}, 195);
            }
            hm.put(parameterName, parameterValue);
            hm.put(NativeStrings.decodeString(new byte[]{}, 38), "" + t);
            // The map overload forwards to the listeners and also calls initBackend.
            event(ctx, id, hm);
        } else {
            for (AnalyticsListener listener : listeners) {
                listener.event(ctx, id);
            }
            initBackend(id, null);
        }
    }

    public void event(Context ctx, String id, String label) {
        // A null label falls back to the single-id overload, which may apply the prefix rewrite
        // above.
        if (label == null) {
            event(ctx, id);
            return;
        }
        for (AnalyticsListener listener : listeners) {
            listener.event(ctx, id, label);
        }
        HashMap<String, String> hashMap = new HashMap<>(1);
        hashMap.put(id, label);
        initBackend(id, hashMap);
    }

    public void event(Context ctx, String id, HashMap<String, String> map) {
        // The copy requires a non-null map; a null map throws NullPointerException from the
        // HashMap constructor.
        HashMap<String, String> map2 = new HashMap<>(map);
        for (AnalyticsListener listener : listeners) {
            // Each listener gets its own copy, so changes one plugin makes to its map do not reach
            // the next plugin or the caller.
            listener.event(ctx, id, new HashMap<>(map2));
        }
        initBackend(id, new HashMap<>(map2));
    }

    /**
     * Unlike event, this passes the caller's map itself to every listener and does not call
     * initBackend.
     */
    public void eventValue(Context ctx, String id, HashMap<String, String> map, int value) {
        for (AnalyticsListener listener : listeners) {
            listener.eventValue(ctx, id, map, value);
        }
    }

    public void failLevel(String level, String detail) {
        for (AnalyticsListener listener : listeners) {
            listener.failLevel(level, detail);
        }
        // The key is a decoded prefix followed by the level text, e.g. level "3" gives prefix +
        // "3".
        initBackend(Base64Decoder.decodeString(new byte[]{}, 221) + level, null);
    }

    public void finishLevel(String level, String detail) {
        for (AnalyticsListener listener : listeners) {
            listener.finishLevel(level, detail);
        }
        initBackend(NativeStrings.decodeString(new byte[]{}, 207) + level, null);
    }

    public void init(Context context) {
        // The flag is set before plugins run, so a second call, even during this one, does
        // nothing.
        if (!this.initialized) {
            this.initialized = true;
            for (AnalyticsListener listener : listeners) {
                listener.init(context);
            }
            // A stored value of 0 (also the default when nothing is stored) leads to storing 1
            // under a second decoded key and sending an extra event before the one that every
            // first init call sends.
            if (SettingsStore.getInt5(NativeStrings.decodeString(new byte[]{}, 130), 0) == 0) {
                SettingsStore.putInt3(NativeStrings.decodeString(new byte[]{}, 198), 1);
                event(context, NativeStrings.decodeString(new byte[]{}, 235));
            }
            event(context, Base64Decoder.decodeString(new byte[]{}, 197));
        }
    }

    /**
     * A null map is replaced; a non-null one is modified in place, so the caller sees the four
     * added entries.
     */
    public void limitedEvent(Context context, String id, HashMap<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        String parameterName2 = Base64Decoder.decodeString(new byte[]{}, 31);
        // Adds device readings as strings: Wi-Fi SSID, media volume, battery status code and
        // battery level, each under a decoded key.
        map.put(parameterName2, DeviceInfo.getWifiSsid());
        String parameterName22 = Base64Decoder.decodeString(new byte[]{}, 224);
        map.put(parameterName22, "" + DeviceInfo.getMediaVolume());
        String parameterName3 = NativeStrings.decodeString(new byte[]{}, 182);
        map.put(parameterName3, "" + DeviceInfo.getBatteryStatusCode());
        String parameterName4 = NativeStrings.decodeString(new byte[]{}, 19);
        map.put(parameterName4, "" + DeviceInfo.getBatteryLevel());
        // Forwards the same map object to every listener and, unlike event, does not call
        // initBackend.
        for (AnalyticsListener listener : listeners) {
            listener.event(context, id, map);
        }
    }

    public void onPageEnd(String title) {
        for (AnalyticsListener listener : listeners) {
            listener.onPageEnd(title);
        }
    }

    public void onPageStart(String title) {
        for (AnalyticsListener listener : listeners) {
            listener.onPageStart(title);
        }
    }

    public void pay(double amount, double amount2, int currency) {
        for (AnalyticsListener listener : listeners) {
            listener.pay(amount, amount2, currency);
        }
    }

    public void pay(double amount, String item, int currency, double amount2, int currency2) {
        for (AnalyticsListener listener : listeners) {
            listener.pay(amount, item, currency, amount2, currency2);
        }
    }

    public void profileSignIn(String userId) {
        for (AnalyticsListener listener : listeners) {
            listener.profileSignIn(userId);
        }
    }

    public void profileSignIn(String provider, String userId) {
        for (AnalyticsListener listener : listeners) {
            listener.profileSignIn(provider, userId);
        }
    }

    public void profileSignOff() {
        for (AnalyticsListener listener : listeners) {
            listener.profileSignOff();
        }
    }

    public void setAccountId(String id) {
        for (AnalyticsListener listener : listeners) {
            listener.setAccountId(id);
        }
    }

    public void setFirstLaunchEvent(Context context, List<String> list) {
        for (AnalyticsListener listener : listeners) {
            listener.setFirstLaunchEvent(context, list);
        }
    }

    public void setOpenGLContext(GL10 gl) {
        for (AnalyticsListener listener : listeners) {
            listener.setOpenGLContext(gl);
        }
    }

    public void setPlayerLevel(int level) {
        for (AnalyticsListener listener : listeners) {
            listener.setPlayerLevel(level);
        }
        // The int level is appended to a decoded prefix, e.g. level 5 gives prefix + "5".
        initBackend(NativeStrings.decodeString(new byte[]{}, 144) + level, null);
    }

    public void startLevel(String level) {
        for (AnalyticsListener listener : listeners) {
            listener.startLevel(level);
        }
        initBackend(Base64Decoder.decodeString(new byte[]{}, 63) + level, null);
    }

    public void trackCustomParameter(String parameter) {
        for (AnalyticsListener listener : listeners) {
            listener.trackCustomParameter(parameter);
        }
    }

    public void use(String item, int amount, double price) {
        for (AnalyticsListener listener : listeners) {
            listener.use(item, amount, price);
        }
    }
}
