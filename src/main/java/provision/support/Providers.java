package provision.support;

import inject.api.callback;

/** Wraps a provider so that its value is made once (Dagger's DoubleCheck role). */
public final class Providers {
    private Providers() {
    }

    public static <T> callback<T> wrap(final callback<T> delegate) {
        return new callback<T>() {
            private T value;
            private boolean made;

            @Override
            public synchronized T get() {
                if (!made) {
                    value = delegate.get();
                    made = true;
                }
                return value;
            }
        };
    }
}
