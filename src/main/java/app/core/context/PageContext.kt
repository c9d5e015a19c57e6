package app.core.context

import android.content.Context
import app.context.appContext

/** The context a page hand-over is made in: the application's. */
object PageContext {
    fun current(): Context = appContext
}
