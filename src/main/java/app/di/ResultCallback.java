package app.di;

import app.core.ForegroundChecker;
import inject.api.callback;

/** Provides AppModule's ForegroundChecker (a Dagger factory). */
public final class ResultCallback implements callback<ForegroundChecker> {
    private final AppModule module;

    private ResultCallback(AppModule module) {
        this.module = module;
    }

    public static ResultCallback create(AppModule module) {
        return new ResultCallback(module);
    }

    @Override
    public ForegroundChecker get() {
        return module.getRequestHolderRef();
    }
}
