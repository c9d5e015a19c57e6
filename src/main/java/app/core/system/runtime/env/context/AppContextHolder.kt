package app.core.system.runtime.env.context

import android.content.Context
import app.background.io.AppContext

/** The application context. */
object AppContextHolder {
    val context: Context get() = AppContext.context
}
