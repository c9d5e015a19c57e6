package app.sdk.base.config.settings;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import ad.api.AdRootLocator;

/** The ad layer's screen settings: the screen mode (0 landscape, 1 portrait) and the app's own view under a splash. */
public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public int getScreenMode() {
        return AdRootLocator.getInstance().getApplication().getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
    }

    /** The app's own splash view to show under a splash ad; the app gives none. */
    public View getSplashView(Activity activity, boolean fullScreen) {
        return null;
    }
}
