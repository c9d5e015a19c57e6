// The ledger summary page's (app.listing.logTag) event tracker: its start is logged, its events go out as the ledger's other events do.
package app.tracking

import android.util.Log
import app.settings.store.AnimationQueue

object EventTracker {
    fun query() {
        Log.i("EventTracker", "query")
    }

    fun report(name: String) = AnimationQueue.enqueue(name)
}
