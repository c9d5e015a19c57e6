/*
 * Holds the application-wide objects that image requests draw on, exposed through getters as a
 * ContextWrapper over the application context: the Engine, Registry, ArrayPool, listener list,
 * experiments and transition options keyed by resource class. Everything is fixed in the
 * constructor except the RequestOptions from getEngine, which is built and locked on the first
 * call and then reused. getTranscoder resolves transition options by exact class, then by
 * supertype, then a shared generic default. buildTarget hands view-target creation to the injected
 * factory.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.GlideExperiments;
import com.bumptech.glide.Registry;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.Engine;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.ViewTarget;

public class RequestContext extends ContextWrapper {

    /**
     * Shared fallback that getTranscoder returns whenever neither an exact nor a supertype entry
     * exists, so every unmatched class gets this same instance.
     */
    @VisibleForTesting
    public static final TransitionOptions<?, ?> defaultTranscoder = new GenericTransitionOptions<>();

    private final Registry registry;
    private final GlideExperiments requestManagerRetriever;
    private final Engine memoryConfig;
    private final List<RequestListener<Object>> registeredComponents;
    private final ImageViewTargetFactory targetFactory;
    private final ArrayPool options;
    private final int logLevel;
    private final Glide.RequestOptionsFactory engineBuilder;
    private final Map<Class<?>, TransitionOptions<?, ?>> transcoders;

    /**
     * Null until the first getEngine call; it is read and written only inside that synchronized
     * method.
     */
    @GuardedBy("this")
    @Nullable
    private RequestOptions cachedEngine;

    public RequestContext(@NonNull Context context,
                          @NonNull ArrayPool options,
                          @NonNull GlideExperiments requestManagerRetriever,
                          @NonNull ImageViewTargetFactory targetFactory,
                          @NonNull Glide.RequestOptionsFactory engineBuilder,
                          @NonNull Map<Class<?>, TransitionOptions<?, ?>> transcoders,
                          @NonNull List<RequestListener<Object>> registeredComponents,
                          @NonNull Engine memoryConfig,
                          @NonNull Registry registry,
                          int logLevel) {
        // Wraps the application context rather than the one passed in, so this object holds no
        // reference to a shorter-lived context such as an Activity.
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
    public Engine getMemoryConfig() {
        return memoryConfig;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public <T> TransitionOptions<?, T> getTranscoder(@NonNull Class<T> resourceClass) {
        // Exact key lookup comes first, e.g. asking for BitmapDrawable when only Drawable is
        // registered misses here and falls through to the loop.
        TransitionOptions<?, T> result = (TransitionOptions<?, T>) transcoders.get(resourceClass);
        if (result == null) {
            // No exact entry: the last registered supertype match wins.
            for (Map.Entry<Class<?>, TransitionOptions<?, ?>> entry : transcoders.entrySet()) {
                // isAssignableFrom accepts the key itself or any superclass or interface of
                // resourceClass; when several keys match, the map's iteration order decides which
                // one is kept.
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (TransitionOptions<?, T>) entry.getValue();
                }
            }
        }

        return result == null ? (TransitionOptions<?, T>) defaultTranscoder : result;
    }

    /**
     * Returns the constructor's list itself, so changes made through it are seen by every holder
     * of this context.
     */
    public List<RequestListener<Object>> getComponents() {
        return registeredComponents;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public synchronized RequestOptions getEngine() {
        if (cachedEngine == null) {
            // lock() stops later modification of the built options, which lets the one cached
            // instance be handed to every caller.
            cachedEngine = engineBuilder.build().lock();
        }
        return cachedEngine;
    }

    @NonNull
    public ArrayPool getOptions() {
        return options;
    }

    @NonNull
    public GlideExperiments getRequestManagerRetriever() {
        return requestManagerRetriever;
    }

    public Registry getRegistry() {
        return registry;
    }

    @NonNull
    public <X> ViewTarget<ImageView, X> buildTarget(
            @NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        // No logic of its own; the target kind for a given transcodeClass is chosen entirely by
        // the injected factory.
        return targetFactory.buildTarget(imageView, transcodeClass);
    }

}
