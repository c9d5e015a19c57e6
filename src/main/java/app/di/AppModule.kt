/*
 * Supplies app-wide dependencies. The Application and the Context both come from the wrapped
 * starter's app, and the background HandlerThread comes from a shared holder. Gson, the
 * main-thread Handler and the image RequestManager are built anew on every call, the last one by a
 * factory for the given Application.
 */
package app.di

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import app.binding.files.BackgroundThread
import app.core.AdData
import app.core.AppStarter
import app.json.gson.JsonHelper
import app.core.common.util.media.imageload.RequestManager
import app.image.RequestManagerFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder

public class AppModule(
    public val applicationWrapper: AppStarter,
    public val requestHolder: AdData
) {
    public fun provideContext(): Context {
        val context: Context = applicationWrapper.app
        return context
    }

    public fun provideApplication(): Application {
        return applicationWrapper.app
    }

    /**
     * Every call builds a new Gson and also sets it as JsonHelper.gson, so code that reads that
     * shared field sees the most recently provided instance.
     */
    public fun provideGson(): Gson {
        val gson = GsonBuilder().create()
        // Store the newly created instance as the shared Gson
        if (JsonHelper.gson !== gson) {
            JsonHelper.gson = gson
        }
        return gson
    }

    public fun provideHandlerThread(): HandlerThread {
        return BackgroundThread.thread
    }

    public fun provideMainHandler(): Handler {
        // The Handler is bound to the main looper, so work posted to it runs on the UI thread.
        val handler = Handler(Looper.getMainLooper())
        return handler
    }

    public fun provideRequestManager(application: Application): RequestManager {
        val requestManager = RequestManagerFactory.create(application)
        return requestManager
    }

    /**
     * These accessors return the constructor values unchanged.
     */
    public val contextWrapper: AppStarter
        get() = applicationWrapper

    public val requestHolderRef: AdData
        get() = requestHolder
}
