package app.core;

import android.app.Application;
import android.content.Context;
import com.google.gson.Gson;

/** Process-wide access to the running Application (taken from ActivityThread) and a shared Gson. */
public final class AppContextHolder {
    private AppContextHolder() {
    }

    /** The running Application and what hangs off it. */
    public static final class Holder {
        private final Gson gson = new Gson();

        public Application getApplication() {
            return currentApplication();
        }

        public Application application() {
            return currentApplication();
        }

        public Context getContext() {
            return currentApplication();
        }

        public Context getAppContext() {
            return currentApplication();
        }

        public Application getBaseApp() {
            return currentApplication();
        }

        public Holder getInstance() {
            return this;
        }

        public Gson gson() {
            return gson;
        }

        public Gson getGson() {
            return gson;
        }
    }

    public static final Holder instance = new Holder();
    public static final Holder app = instance;
    public static final Holder adInitListener = instance;
    public static final Holder analyticsTracker = instance;
    public static final Application application = currentApplication();
    public static final Context context = application;
    public static final Context appContext = application;
    public static final Context applicationContext = application;

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Holder getInstance() {
        return instance;
    }

    public static Holder component() {
        return instance;
    }

    public static Holder getComponent() {
        return instance;
    }

    public static Application application() {
        return currentApplication();
    }

    public static Context context() {
        return currentApplication();
    }

    public static Context getContext() {
        return currentApplication();
    }

    public static Context getAppContext() {
        return currentApplication();
    }

    public static Application getApplication() {
        return currentApplication();
    }

    public static Application getAppInstance() {
        return currentApplication();
    }

    public static String getString(int resId) {
        return currentApplication().getString(resId);
    }
}
