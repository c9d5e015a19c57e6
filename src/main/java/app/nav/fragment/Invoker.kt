package app.nav.fragment

import kotlin.coroutines.Continuation

/**
 * Runnable that hands the continuation to the block when run.
 * Posted onto a LifecycleTaskQueue.
 */
class Invoker(
    private val block: (kotlin.coroutines.Continuation<Boolean>) -> Unit,
    private val continuation: kotlin.coroutines.Continuation<Boolean>
) : Runnable {
    override fun run() {
        block(continuation)
    }
}
