// The ad SDK's handle on the app's context.
package app.sdk.base.config.core;

import android.content.Context;

import app.background.io.AppContext;

public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public static SdkConfig getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return AppContext.INSTANCE.getContext();
    }
}
