package app.di;

import app.core.AppStarter;
import inject.api.callback;

/** Provides AppModule's AppStarter (a Dagger factory). */
public final class AdError2 implements callback<AppStarter> {
    private final AppModule module;

    private AdError2(AppModule module) {
        this.module = module;
    }

    public static AdError2 create(AppModule module) {
        return new AdError2(module);
    }

    @Override
    public AppStarter get() {
        return module.getContextWrapper();
    }
}
