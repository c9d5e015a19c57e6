// Hands the Application to the app-wide context holder when the ad SDK attaches.
package app.data.config.sdk.notification.bootstrap

import android.app.Application
import app.background.io.AppContext

object AppBootstrap {
    @JvmStatic
    fun initApplication(application: Application) = AppContext.init(application)
}
