package app.common.base.util.context.holder

import android.content.Context

/** The application context, as the app's holder (app.core.AppContextHolder) keeps it. */
object AppContextHolder {
    fun getContext(): Context = app.core.AppContextHolder.getContext()
}
