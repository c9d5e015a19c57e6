// Binds a lifecycle-bound task to a lifecycle.
package app.ads.base

import androidx.lifecycle.Lifecycle

object AdLifecycleHelper {
    @JvmStatic
    fun bind(lifecycle: Lifecycle, target: AdData) {
        lifecycle.addObserver(AdLifecycleObserver(target))
    }
}
