package app.cache

import app.cache.store.EventTracker

/** Reports an SDK event through the event tracker. */
object EventReporter {
    fun report(event: String) {
        EventTracker.logMessage(event)
    }
}
