package app.di;

import android.os.HandlerThread;
import inject.api.callback;

/** Provides AppModule's HandlerThread (a Dagger factory). */
public final class CardStyle implements callback<HandlerThread> {
    private final AppModule module;

    private CardStyle(AppModule module) {
        this.module = module;
    }

    public static CardStyle create(AppModule module) {
        return new CardStyle(module);
    }

    @Override
    public HandlerThread get() {
        return module.provideHandlerThread();
    }
}
