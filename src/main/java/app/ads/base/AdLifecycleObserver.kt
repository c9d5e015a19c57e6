// Lifecycle observer forwarding events to a lifecycle-bound task; equal for the same task, so it can be removed.
package app.ads.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

data class AdLifecycleObserver(private val target: AdData) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        target.onStateChanged(source, event)
    }
}
