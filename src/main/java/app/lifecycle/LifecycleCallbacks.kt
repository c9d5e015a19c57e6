package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle

/** The lifecycle observer with one callback per event (AdOpenType under the name the retention page uses). */
typealias LifecycleCallbacks = DefaultLifecycleObserver

/** Adds [callbacks] to [lifecycle]. */
fun observeLifecycle(lifecycle: Lifecycle, callbacks: LifecycleCallbacks) = registerObserver(lifecycle, callbacks)
