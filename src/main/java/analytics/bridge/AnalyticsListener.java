/*
 * Defines the callback contract that each analytics plugin loaded by AnalyticsManager must
 * implement. It covers application and activity lifecycle hooks, in-game economy calls (pay, buy,
 * use, bonus), level progress, profile sign-in and custom events. The abstract methods must be
 * implemented by every plugin, while the five concrete hooks at the end do nothing by default, so
 * a plugin overrides only those it needs. The manager forwards each of its calls to every loaded
 * instance in the order the plugins were loaded.
 */
package analytics.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public abstract class AnalyticsListener {
    public abstract void applicationAttachBaseContext(Application application);

    public abstract void applicationOnCreate(Application application);

    public abstract void bonus(double amount, int currency);

    public abstract void bonus(String item, int amount, double price, int currency);

    public abstract void buy(String item, int amount, double price);

    public abstract void event(Context context, String id);

    public abstract void event(Context context, String id, String label);

    public abstract void event(Context context, String id, HashMap<String, String> map);

    public abstract void eventValue(Context context, String id, HashMap<String, String> map, int value);

    public abstract void failLevel(String level, String detail);

    public abstract void finishLevel(String level, String detail);

    /**
     * The manager calls this once per init and ignores the returned flag, so returning false does
     * not remove the plugin from later calls.
     */
    public abstract boolean init(Context context);

    public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void onCreate(Activity activity);

    public abstract void onDestroy(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onResume(Activity activity);

    public abstract void pay(double amount, double amount2, int currency);

    public abstract void pay(double amount, String item, int currency, double amount2, int currency2);

    public abstract void profileSignIn(String userId);

    public abstract void profileSignIn(String provider, String userId);

    public abstract void profileSignOff();

    public abstract void setDebugMode(boolean enabled);

    /**
     * Receives the GL10 handle as-is from the manager; the plugin must not assume a current GL
     * thread.
     */
    public abstract void setOpenGLContext(GL10 gl);

    public abstract void setPlayerLevel(int level);

    public abstract void startLevel(String level);

    public abstract void use(String item, int amount, double price);

    /**
     * Optional hooks from here on: these empty defaults mean a plugin that ignores page, account,
     * first-launch or custom-parameter tracking needs no code for them.
     */
    public void onPageStart(String title) {
    }

    public void onPageEnd(String title) {
    }

    public void setAccountId(String id) {
    }

    public void setFirstLaunchEvent(Context context, List<String> list) {
    }

    public void trackCustomParameter(String parameter) {
    }
}
