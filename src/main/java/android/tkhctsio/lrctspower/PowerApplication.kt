package android.tkhctsio.lrctspower

import android.app.Application
import android.content.Context
import app.asset.crypto.PrefsHelper
import app.appinfo.AppInfoProvider
import app.background.io.AppContext
import app.bootstrap.AppBootstrap
import app.core.BaseApplication
import app.core.ContentFragment
import app.fragment.AppHolder
import app.network.retrofit.RetrofitFactory
import app.prefs2.AdError2
import app.internal.util.IntPair
import app.internal.util.ProviderOptions
import app.sdk.core.AppInfo
import app.util.CrashHandler
import java.util.concurrent.Callable

/** The app's Application: its component is the AppStarter that runs the init tasks. */
class PowerApplication : BaseApplication() {
    // The init tasks' onInit (MMKV's among them) runs from attachBaseContext and reads the app context.
    override fun attachBaseContext(base: Context) {
        AppContext.init(this)
        // The attribution flag's store (FlagStore) reads through app.prefs2.AdError2's context; nothing in the tree hands it on.
        AdError2.setAppContext(this)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        AppHolder.app = this
        // The network clients' factory needs the app (its HTTP cache); nothing in the tree hands it on.
        RetrofitFactory.init(this)
        super.onCreate()
    }

    override fun createComponent(): ContentFragment = Starter(this)

    /** The component: AppBootstrap's start-up (router, logs, WorkManager, the SDK) with this app's options. */
    class Starter(application: Application) : AppBootstrap(application) {
        override fun initModules() {
            super.initModules()
            PrefsHelper.init(app)
        }

        override fun setupCrashReporting() {
            CrashHandler.install()
            super.setupCrashReporting()
        }

        override fun createResultCallback(): AppInfo = AppInfoProvider()

        // A release build: no debug options.
        override fun createOptions() = ProviderOptions(store = IntPair(0, 0), classProvider = Callable { PowerApplication::class.java })
    }
}
