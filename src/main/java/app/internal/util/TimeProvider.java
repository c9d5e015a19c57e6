/*
 * A TimeProvider maps an int argument to a millisecond value. The Default companion hands out one
 * shared NoOpTimeProvider, which returns 0 whatever it is given.
 */
package app.internal.util;

import kotlin.jvm.JvmStatic;

public interface TimeProvider {
    long getTimeMillis(int x) ;


    public static final Companion Default = Companion.INSTANCE;

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        private static final TimeProvider defaultProvider;

        static {
            // This is built once at class initialisation, so getDefaultProvider returns the same
            // object on every call.
            defaultProvider = new NoOpTimeProvider();
        }

        private Companion() {}

        public final TimeProvider getDefaultProvider() {
            return defaultProvider;
        }

        /**
         * prepare has an empty body, so calling it only forces Companion's static initialisation.
         */
        @JvmStatic
        public static void prepare() {
        }


        public final static class NoOpTimeProvider
        implements TimeProvider{
            @Override
            public long getTimeMillis(int i) {
                // The argument is ignored.
                return 0;
            }
        }
    }
}
