package app.imageloader.context;

import android.content.Context;
import android.content.ContextWrapper;
import android.widget.ImageView;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.List;
import java.util.Map;

import app.imageloader.context.load.memory.MemoryConfig;
import app.imageloader.context.load.memory.options.RequestOptions;
import app.imageloader.context.request.Engine;
import app.imageloader.context.request.Component;
import app.imageloader.context.request.target.TargetFactory;
import app.imageloader.context.request.target.Target;

public class RequestContext extends ContextWrapper {

    @VisibleForTesting
    public static final BackgroundRunner<?, ?> defaultTranscoder = new AdError2<>();

    private final BaseBindingFragment registry;
    private final CardStyle requestManagerRetriever;
    private final MemoryConfig memoryConfig;
    private final List<Component<Object>> registeredComponents;
    private final TargetFactory targetFactory;
    private final RequestOptions options;
    private final int logLevel;
    private final ImageLoader.Companion4 engineBuilder;
    private final Map<Class<?>, BackgroundRunner<?, ?>> transcoders;

    @GuardedBy("this")
    @Nullable
    private Engine cachedEngine;

    public RequestContext(@NonNull Context context,
                          @NonNull RequestOptions options,
                          @NonNull CardStyle requestManagerRetriever,
                          @NonNull TargetFactory targetFactory,
                          @NonNull ImageLoader.Companion4 engineBuilder,
                          @NonNull Map<Class<?>, BackgroundRunner<?, ?>> transcoders,
                          @NonNull List<Component<Object>> registeredComponents,
                          @NonNull MemoryConfig memoryConfig,
                          @NonNull BaseBindingFragment registry,
                          int logLevel) {
        super(context.getApplicationContext());

        this.options = options;
        this.requestManagerRetriever = requestManagerRetriever;
        this.targetFactory = targetFactory;
        this.engineBuilder = engineBuilder;
        this.registeredComponents = registeredComponents;
        this.transcoders = transcoders;
        this.memoryConfig = memoryConfig;
        this.registry = registry;
        this.logLevel = logLevel;
    }

    @NonNull
    public MemoryConfig getMemoryConfig() {
        return memoryConfig;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public <T> BackgroundRunner<?, T> getTranscoder(@NonNull Class<T> resourceClass) {
        BackgroundRunner<?, T> result = (BackgroundRunner<?, T>) transcoders.get(resourceClass);
        if (result == null) {
            // No exact entry: the last registered supertype match wins.
            for (Map.Entry<Class<?>, BackgroundRunner<?, ?>> entry : transcoders.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (BackgroundRunner<?, T>) entry.getValue();
                }
            }
        }

        return result == null ? (BackgroundRunner<?, T>) defaultTranscoder : result;
    }

    public List<Component<Object>> getComponents() {
        return registeredComponents;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public synchronized Engine getEngine() {
        if (cachedEngine == null) {
            cachedEngine = engineBuilder.build().create();
        }
        return cachedEngine;
    }

    @NonNull
    public RequestOptions getOptions() {
        return options;
    }

    @NonNull
    public CardStyle getRequestManagerRetriever() {
        return requestManagerRetriever;
    }

    public BaseBindingFragment getRegistry() {
        return registry;
    }

    @NonNull
    public <X> Target<ImageView, X> buildTarget(
            @NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        return targetFactory.buildTarget(imageView, transcodeClass);
    }

}
