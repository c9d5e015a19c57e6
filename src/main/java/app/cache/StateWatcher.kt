package app.cache

import android.app.Activity
import app.events.upload.StateListener
import java.util.concurrent.CopyOnWriteArrayList

/** Hands the app's switch state to its listeners, with the shown activity. */
class StateWatcher {
    private val listeners = CopyOnWriteArrayList<StateListener>()

    fun addListener(listener: StateListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: StateListener) {
        listeners.remove(listener)
    }

    fun applyState(activity: Activity, on: Boolean) {
        listeners.forEach { it.onStateChanged(activity, on) }
    }
}
