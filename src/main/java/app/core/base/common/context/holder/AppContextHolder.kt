package app.core.base.common.context.holder

import android.content.Context
import app.background.io.AppContext

/** The application context. */
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = AppContext.context
}
