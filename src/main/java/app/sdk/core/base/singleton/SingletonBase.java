package app.sdk.core.base.singleton;

import java.util.HashMap;
import java.util.Map;

/** Base of classes kept as one instance per class, made on first request. */
public abstract class SingletonBase {
    private static final Map<Class<?>, SingletonBase> INSTANCES = new HashMap<>();

    public static synchronized SingletonBase getInstance(Class<? extends SingletonBase> type) {
        SingletonBase instance = INSTANCES.get(type);
        if (instance == null) {
            try {
                java.lang.reflect.Constructor<? extends SingletonBase> c = type.getDeclaredConstructor();
                c.setAccessible(true);
                instance = c.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            INSTANCES.put(type, instance);
        }
        return instance;
    }
}
