// The ledger summary page's event hook: its start is logged, its events go out as the ledger's other events do.
package app.settings.store

import android.util.Log

object PageEvents {
    fun onInit() {
        Log.i("PageEvents", "init")
    }

    fun onEvent(name: String) = AnimationQueue.enqueue(name)
}

val adInitListener = PageEvents
