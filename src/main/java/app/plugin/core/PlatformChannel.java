// A tracker plugin that AnalyticsManager loads: the listener calls it leaves open do nothing.
package app.plugin.core;

import analytics.bridge.AnalyticsListener;

import android.app.Application;
import android.content.Context;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

public abstract class PlatformChannel extends AnalyticsListener {
    @Override public void applicationAttachBaseContext(Application application) {}
    @Override public void applicationOnCreate(Application application) {}
    @Override public void bonus(double amount, int currency) {}
    @Override public void bonus(String item, int amount, double price, int currency) {}
    @Override public void buy(String item, int amount, double price) {}
    @Override public void eventValue(Context context, String id, HashMap<String, String> map, int value) {
        event(context, id, map);
    }
    @Override public void failLevel(String level, String detail) {}
    @Override public void finishLevel(String level, String detail) {}
    @Override public void profileSignIn(String userId) {}
    @Override public void profileSignIn(String provider, String userId) {}
    @Override public void profileSignOff() {}
    @Override public void setDebugMode(boolean enabled) {}
    @Override public void setOpenGLContext(GL10 gl) {}
    @Override public void setPlayerLevel(int level) {}
    @Override public void startLevel(String level) {}
    @Override public void use(String item, int amount, double price) {}
}
