package app.nav.fragment

import app.core.AbstractCallback
import app.core.LifecycleTaskQueue

/** Holds an owner's task queue for SuspendFlow. */
class ResultCallback(private val queue: LifecycleTaskQueue) : AbstractCallback<LifecycleTaskQueue>() {
    override fun getValue(): LifecycleTaskQueue = queue

    override fun onSuccess(args: Any?) = Unit

    override fun onError(throwable: Any?) = Unit
}
