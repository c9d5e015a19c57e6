package app.ui

import android.content.Context
import app.debug.manager.DebugManager

/** The hidden debug entry (three taps in a corner of the ad dialog): turns the app's debug mode on. */
object DbInit {
    @JvmStatic
    fun openDB(context: Context) = DebugManager.getInstance().activate()
}
