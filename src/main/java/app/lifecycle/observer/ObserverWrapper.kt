package app.lifecycle.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Lifecycle observers added through a wrapper equal to any wrapper of the same observer, so a new wrapper removes it. */
abstract class StateObserver {
    abstract fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}

class ObserverWrapper(private val observer: StateObserver) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) = observer.onStateChanged(source, event)

    override fun equals(other: Any?) = other is ObserverWrapper && other.observer == observer

    override fun hashCode() = observer.hashCode()
}

fun Lifecycle.addWrapperObserver(observer: StateObserver) = addObserver(ObserverWrapper(observer))
