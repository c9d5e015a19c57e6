package app.di;

import android.app.Application;
import inject.api.callback;

/** Provides AppModule's Application (a Dagger factory). */
public final class AdData implements callback<Application> {
    private final AppModule module;

    private AdData(AppModule module) {
        this.module = module;
    }

    public static AdData create(AppModule module) {
        return new AdData(module);
    }

    @Override
    public Application get() {
        return module.provideApplication();
    }
}
