// The ad layer's manager: the application, the current activity and the containers ad views are shown in.
package ad.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import ads.nativead.view.NativeAd;
import app.background.io.AppContext;
import app.lifecycle2.ActivityTracker;

public final class AdManager3 {
    private static AdManager3 instance;
    private final Application application;

    private AdManager3() {
        application = AppContext.INSTANCE.getAppInstance();
        application.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE);
    }

    public static synchronized AdManager3 getInstance() {
        if (instance == null || instance.application != AppContext.INSTANCE.getAppInstance()) {
            instance = new AdManager3();
        }
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public Context getContext() {
        Activity activity = getCurrentActivity();
        return activity != null ? activity : application;
    }

    public Activity getCurrentActivity() {
        return ActivityTracker.INSTANCE.getCurrentActivity();
    }

    public static Activity getActivity() {
        return getInstance().getCurrentActivity();
    }

    public ViewGroup findContainer(String name) {
        Activity activity = getCurrentActivity();
        return activity == null ? null : (ViewGroup) activity.findViewById(android.R.id.content);
    }

    public void handleClick(View adView, String adType) {
        ViewGroup container = findContainer(adType);
        if (container != null && adView.getParent() == null) {
            container.addView(adView);
        }
    }

    public void removeAd(int adId) {
        Log.i("AdManager3", "remove ad " + adId);
    }

    public void reportDislike(int requestId) {
        Log.i("AdManager3", "dislike " + requestId);
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static void closeNative(NativeAd nativeAd) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
