/*
 * Contract for reaching app-wide objects such as the Application, Context, Gson, a Handler and its
 * HandlerThread. AppComponentImpl fulfils each getter by delegating to a provider built from the
 * module.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.gson.Gson;

import app.core.AppStarter;
import app.core.ForegroundChecker;
import app.core.common.util.media.imageload.RequestManager;

public interface AppEnvironment {
    AppStarter getTracker();
    void setTracker(AppStarter myAppInitializer);
    ForegroundChecker getAppStatus();
    Context getContext();
    Application getApplication();
    Gson getGson();
    RequestManager getForegroundChecker();
    HandlerThread getHandlerThread();
    Handler getHandler();
}
