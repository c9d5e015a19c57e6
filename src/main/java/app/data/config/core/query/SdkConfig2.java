// The ad SDK's view of the app: its Application and context.
package app.data.config.core.query;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

import app.background.io.AppContext;

public final class SdkConfig2 {
    private static final SdkConfig2 INSTANCE = new SdkConfig2();

    public static SdkConfig2 getInstance() {
        return INSTANCE;
    }

    public static SdkConfig2 instance() {
        return INSTANCE;
    }

    public Application getApplication() {
        return AppContext.INSTANCE.getAppInstance();
    }

    public Context getAppContext() {
        return getApplication();
    }

    public Context getContext() {
        return getApplication();
    }

    public SharedPreferences getConfig() {
        return getApplication().getSharedPreferences(app.sync.repository.DataSyncManager.SETTINGS, Context.MODE_PRIVATE);
    }

    // The SDK core's state as SdkInitializer sets it: verbose logging, enabled, started, the activity on screen.
    private boolean verbose;
    private boolean enabled;
    private boolean started;
    private WeakReference<Activity> activity = new WeakReference<>(null);

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void init() {
        started = true;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public void activityOnCreate(Activity activity) {
        setActivity(activity);
    }

    public void activityOnResume(Activity activity) {
        setActivity(activity);
    }

    public void activityOnPause(Activity activity) {
    }

    public void applicationAttachBaseContext(Application application, Context base) {
    }

    public void applicationOnCreate(Application application) {
    }
}
