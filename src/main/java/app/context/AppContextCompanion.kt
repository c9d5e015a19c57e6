// Class form of the AppContext facade that callers use through its companion.
package app.context

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.util.Log

class AppContext {
    companion object {
        val context: Context @JvmName("context") get() = appContext
        fun getContext(): Context = appContext
        fun getAppContext(): Context = appContext
        fun getApplication(): Application = app
        fun resources(): Resources = resources
        fun logError(message: String?) { Log.e("AppContext", message.toString()) }
    }
}
