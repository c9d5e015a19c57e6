package app.common.lib.base.runtime.context.holder

import android.content.Context
import app.background.io.AppContext
import app.core.AppInitListener
import app.di.AppEnvironment

/** The application context and the app's component (its shared Gson and such). */
object AppContextHolder {
    val context: Context get() = AppContext.context

    val appComponent: AppEnvironment get() = AppInitListener.component
}
