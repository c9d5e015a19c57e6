package app.di;

import com.google.gson.Gson;
import inject.api.callback;

/** Provides AppModule's Gson (a Dagger factory). */
public final class GsonFactory implements callback<Gson> {
    private final AppModule module;

    private GsonFactory(AppModule module) {
        this.module = module;
    }

    public static GsonFactory create(AppModule module) {
        return new GsonFactory(module);
    }

    @Override
    public Gson get() {
        return module.provideGson();
    }
}
