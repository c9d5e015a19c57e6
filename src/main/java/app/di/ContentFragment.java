package app.di;

import android.content.Context;
import inject.api.callback;

/** Provides AppModule's Context (a Dagger factory). */
public final class ContentFragment implements callback<Context> {
    private final AppModule module;

    private ContentFragment(AppModule module) {
        this.module = module;
    }

    public static ContentFragment create(AppModule module) {
        return new ContentFragment(module);
    }

    @Override
    public Context get() {
        return module.provideContext();
    }
}
