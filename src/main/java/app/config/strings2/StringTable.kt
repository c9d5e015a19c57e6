package app.config.strings2

import android.tkhctsio.lrctspower.R
import app.background.io.AppContext
import app.binding.files.PackageUtils
import app.cache.SdkBootstrap

/** The analytics start's settings: the app's channel and version, and the analytics endpoint (a setting). */
object StringTable {
    val channel: String
        get() = SdkBootstrap.getChannel()

    val versionName: String
        get() = PackageUtils.getVersionName(AppContext.context)

    val endpoint: String
        get() = AppContext.context.getString(R.string.analytics_endpoint)
}
