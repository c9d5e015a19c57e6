package app.di;

import android.app.Application;
import app.core.common.util.media.imageload.RequestManager;
import inject.api.callback;

/** Provides AppModule's RequestManager for the provided Application (a Dagger factory). */
public final class StyleConstants implements callback<RequestManager> {
    private final AppModule module;
    private final callback<Application> application;

    private StyleConstants(AppModule module, callback<Application> application) {
        this.module = module;
        this.application = application;
    }

    public static StyleConstants create(AppModule module, callback<Application> application) {
        return new StyleConstants(module, application);
    }

    @Override
    public RequestManager get() {
        return module.provideRequestManager(application.get());
    }
}
