// Application context for code that asks AppContextHolder; kept by AppContext.
package app.background.io

import android.content.Context

object AppContextHolder {
    @JvmStatic
    fun getContext(): Context = AppContext.context
}
