package com.bumptech.glide;

import android.content.Context;
import androidx.annotation.NonNull;
import app.core.common.util.media.imageload.LoaderRegistrar;
import java.util.Collections;
import java.util.Set;

/**
 * The app module class that Glide's annotation processor would generate: Glide loads it by this name and hands
 * its options and registry to the app's module, LoaderRegistrar.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final LoaderRegistrar appGlideModule = new LoaderRegistrar();

    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }
}
