// The ad SDK's view of the app: its Application and context.
package app.data.config.core.query;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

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
}
