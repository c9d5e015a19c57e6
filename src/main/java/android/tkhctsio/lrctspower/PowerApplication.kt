package android.tkhctsio.lrctspower

import android.app.Application
import android.content.Context
import app.asset.crypto.PrefsHelper
import app.appinfo.AppInfoProvider
import app.background.io.AppContext
import app.cache.SdkBootstrap
import app.cache.work.WorkInitializer
import app.core.AppStarter
import app.core.BaseApplication
import app.core.ContentFragment
import app.fragment.AppHolder
import app.network.retrofit.RetrofitFactory
import app.prefs2.AdError2
import app.util.CrashHandler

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

    class Starter(application: Application) : AppStarter(application) {
        override fun getChannel(): String = ""

        override fun initModules() = PrefsHelper.init(app)

        override fun setupCrashReporting() {
            CrashHandler.install()
            super.setupCrashReporting()
        }

        // The main process's start-up result sets WorkManager up by hand, then starts the SDK, as AppBootstrap's onStartupResult does.
        override fun onStartupResult(processName: String, dup: Boolean) {
            WorkInitializer.init()
            SdkBootstrap.initWithDefaultName(app, AppInfoProvider())
        }
    }
}
