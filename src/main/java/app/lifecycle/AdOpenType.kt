package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** The lifecycle observer with one callback per event that the task queue implements. */
typealias AdOpenType = DefaultLifecycleObserver

/** Adds [observer] to [lifecycle]. */
fun registerObserver(lifecycle: Lifecycle, observer: LifecycleObserver) = lifecycle.addObserver(observer)
