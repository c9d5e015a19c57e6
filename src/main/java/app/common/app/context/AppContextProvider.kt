// The application context, from the app-wide holder.
package app.common.app.context

import android.content.Context
import app.background.io.AppContext

object AppContextProvider {
    fun getContext(): Context = AppContext.context
}
