package app.core.base.common.util.context

import android.content.Context
import app.init2.AppHolder

// The application context, as AppHolder keeps it.
object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = AppHolder.app
}
