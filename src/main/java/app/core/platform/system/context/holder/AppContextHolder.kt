package app.core.platform.system.context.holder

import android.content.Context
import app.init2.AppHolder

// The application context, as AppHolder keeps it.
class AppContextHolder private constructor() {
    fun getContext(): Context = AppHolder.app

    companion object {
        @JvmField
        val instance = AppContextHolder()
    }
}
