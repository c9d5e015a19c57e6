package app.di;

import android.os.Handler;
import inject.api.callback;

/** Provides AppModule's Handler (a Dagger factory). */
public final class BaseFragment implements callback<Handler> {
    private final AppModule module;

    private BaseFragment(AppModule module) {
        this.module = module;
    }

    public static BaseFragment create(AppModule module) {
        return new BaseFragment(module);
    }

    @Override
    public Handler get() {
        return module.provideMainHandler();
    }
}
