package app.common.lib.core.util.task

import android.content.Context
import android.os.Handler

/** Runs a block on the context's main thread once a timeout has passed, unless its handle is cancelled first. */
class TimeoutTask(context: Context) {
    private val handler = Handler(context.mainLooper)

    fun withTimeout(millis: Long, block: () -> Unit): Handle {
        val runnable = Runnable { block() }
        handler.postDelayed(runnable, millis)
        return Handle { handler.removeCallbacks(runnable) }
    }

    fun interface Handle {
        fun cancel()
    }
}
