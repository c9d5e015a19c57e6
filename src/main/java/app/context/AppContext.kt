package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Log
import app.core.AppContextHolder

/** Static access to the running Application, its resources, and an error log line. */
class AppContext private constructor() {
    companion object {
        @get:JvmName("contextValue")
        val context: Context get() = AppContextHolder.getContext()

        fun getContext(): Context = AppContextHolder.getContext()
        fun getAppContext(): Context = AppContextHolder.getContext()
        fun getApplication(): Application = AppContextHolder.getApplication()
        fun resources(): Resources = AppContextHolder.getContext().resources
        fun logError(message: String?) {
            Log.e("AppContext", message.toString())
        }
    }
}
