// Application context for code that asks this holder; kept by app.background.io.AppContext.
package app.platform.core.runtime.context.provider

import android.content.Context
import app.background.io.AppContext

object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = AppContext.context
}
