package app.data.config.util.base;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

/** One lazily made instance per class, built through the class's no-argument constructor. */
public class SingletonBase {
    private static final ConcurrentHashMap<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

    protected SingletonBase() {
    }

    public static Object getInstance(Class<?> type) {
        return INSTANCES.computeIfAbsent(type, t -> {
            try {
                Constructor<?> constructor = t.getDeclaredConstructor();
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
