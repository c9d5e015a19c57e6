// Registers the application context with the app-wide holder.
package app.common.util.context

import android.content.Context
import app.background.io.AppContext

object AppContextHolder {
    fun register(context: Context) = AppContext.init(context)
}
