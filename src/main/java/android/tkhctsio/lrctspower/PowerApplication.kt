package android.tkhctsio.lrctspower

import android.app.Application
import app.asset.crypto.PrefsHelper
import app.background.io.AppContext
import app.core.AppStarter
import app.core.BaseApplication
import app.core.ContentFragment
import app.fragment.AppHolder
import app.util.CrashHandler

/** The app's Application: its component is the AppStarter that runs the init tasks. */
class PowerApplication : BaseApplication() {
    override fun onCreate() {
        AppContext.init(this)
        AppHolder.app = this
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
    }
}
