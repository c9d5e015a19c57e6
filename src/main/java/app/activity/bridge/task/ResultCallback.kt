package app.activity.bridge.task

import app.callback.ValueCallback2

/** A step's result callback: the value a step accepts goes to [onTimedResult]. */
interface ResultCallback<T> : ValueCallback2<T?> {
    fun onTimedResult(success: T)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: T?) = onTimedResult(value as T)
}
