package app.lifecycle.session.ads.appopen.SessionState

import android.os.SystemClock
import app.log.handler.Action

/** The state of an ad session: the last action dispatched to it (also handed to onServiceEvent), its message, and the time since it began. */
open class ActionDispatcher {
    private val startedAt = SystemClock.elapsedRealtime()
    var action: Action = Action.NONE
        private set
    var message: String = ""
        private set

    fun getElapsedMillis(): Long = SystemClock.elapsedRealtime() - startedAt

    fun isFinished(): Boolean = action in ENDS

    fun dispatch(action: Action) = dispatchWithMessage(action, "")

    fun dispatchWithMessage(action: Action, message: String) {
        this.action = action
        this.message = message
        onServiceEvent(action, message)
    }

    open fun onServiceEvent(action: Action, message: String) {}

    companion object {
        private val ENDS = setOf(Action.FAILED, Action.ERROR, Action.CLOSED, Action.DISMISSED, Action.CANCEL, Action.DESTROYED)
    }
}
