package app.core.feature.ad.config

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The ad status of AdData's timed window: registered with the app while the window runs, it keeps the status the
 * server last gave and the code of the last failed request.
 */
class ResultCallback {
    @Volatile
    var status: Int = 0
        private set

    @Volatile
    var failure: Int = 0
        private set

    fun update(status: Int, failed: Boolean) {
        this.status = status
        if (!failed) failure = 0
    }

    fun report(message: String, code: Int) {
        failure = code
    }

    companion object {
        private val registered = CopyOnWriteArraySet<ResultCallback>()

        @JvmStatic
        fun register(context: Context, callback: ResultCallback) {
            registered.add(callback)
        }

        @JvmStatic
        fun unregister(context: Context, callback: ResultCallback) {
            registered.remove(callback)
        }
    }
}
