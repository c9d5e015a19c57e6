package app.lifecycle.session.ads.loading.base

import android.os.Handler
import android.os.Looper
import app.lifecycle.session.request.state.RequestState
import app.log.handler.Action

/** A load step with an id: its queue state, a timeout that fails it unless released, and its events handed to onResult. */
abstract class BaseSession(val id: String) {
    private val handler = Handler(Looper.getMainLooper())
    private val timeout = Runnable { dispatchEvent(Action.FAILED, "") }
    var state: RequestState? = null
        private set

    fun updateState(state: RequestState) {
        this.state = state
    }

    fun restartAfter(delayMillis: Long) {
        handler.removeCallbacks(timeout)
        handler.postDelayed(timeout, delayMillis)
    }

    fun release() {
        handler.removeCallbacks(timeout)
    }

    fun dispatchEvent(action: Action, message: String) {
        onResult(action, message)
    }

    open fun onResult(action: Action, message: String) {}
}
