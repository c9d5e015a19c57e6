/*
 * Turns each non-null AdLoadState it observes into calls on empty, overridable hooks, so a
 * subclass overrides only the states it needs.
 */
package app.net.config.model.state

import androidx.lifecycle.Observer

open class StatusObserver : Observer<AdLoadState?> {
    override fun onChanged(t: AdLoadState?) {
        // A null state is dropped without any callback.
        t?.let {
            onStateChanged(t)
            // Only six states have their own callback; for example, FINISHED calls onCancelled and
            // CLOSE calls onRetry, while any other state reaches only onStateChanged.
            when (t) {
                AdLoadState.LIVE -> onSuccess()
                AdLoadState.FINISHED -> onCancelled()
                AdLoadState.PRELOAD -> onIdle()
                AdLoadState.CLOSE -> onRetry()
                AdLoadState.FAILED_RELEASE -> onFailed()
                AdLoadState.OPEN_PAGE -> onLoading()
                else -> {}
            }
        }
    }

    open fun onFailed(){}


    open fun onIdle(){}

    // Called for every non-null state before the state-specific callback.
    open fun onStateChanged(state: AdLoadState){}

    open fun onSuccess(){}

    open fun onCancelled(){}

    open fun onLoading(){}

    open fun onRetry() {

    }
}
