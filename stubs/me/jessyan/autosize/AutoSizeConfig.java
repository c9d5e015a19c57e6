// Stands in for AndroidAutoSize (not served): on each activity's creation sets the density so that the design width in dp fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;
import me.jessyan.autosize.external.ExternalAdaptManager;
import me.jessyan.autosize.utils.ScreenUtils;

public class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private onAdaptListener onAdaptListener;
    private int designWidthInDp;
    private int designHeightInDp;
    private int screenWidth;
    private int screenHeight;
    private boolean initialized;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public synchronized void init(Application application) {
        if (initialized) return;
        initialized = true;
        int[] size = ScreenUtils.getScreenSize(application);
        screenWidth = size[0];
        screenHeight = size[1];
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { autoConvertDensity(activity); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    public void autoConvertDensity(Activity activity) {
        if (externalAdaptManager.isCancelAdapt(activity.getClass())) return;
        if (onAdaptListener != null) onAdaptListener.onAdaptBefore(activity, activity);
        if (designWidthInDp > 0 && screenWidth > 0) {
            DisplayMetrics system = activity.getApplication().getResources().getDisplayMetrics();
            float density = (float) screenWidth / designWidthInDp;
            float scaledDensity = density * (system.scaledDensity / system.density);
            int densityDpi = (int) (density * 160);
            for (DisplayMetrics m : new DisplayMetrics[]{activity.getResources().getDisplayMetrics(), system}) {
                m.density = density;
                m.scaledDensity = scaledDensity;
                m.densityDpi = densityDpi;
            }
        }
        if (onAdaptListener != null) onAdaptListener.onAdaptAfter(activity, activity);
    }

    public AutoSizeConfig setOnAdaptListener(onAdaptListener listener) { onAdaptListener = listener; return this; }
    public AutoSizeConfig setDesignWidthInDp(int value) { designWidthInDp = value; return this; }
    public AutoSizeConfig setDesignHeightInDp(int value) { designHeightInDp = value; return this; }
    public AutoSizeConfig setScreenWidth(int value) { screenWidth = value; return this; }
    public AutoSizeConfig setScreenHeight(int value) { screenHeight = value; return this; }
    public ExternalAdaptManager getExternalAdaptManager() { return externalAdaptManager; }
}
