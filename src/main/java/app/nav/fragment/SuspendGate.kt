package app.nav.fragment

import app.lib.ui.support.common.core.HelpOwner
import app.core.LifecycleTaskQueue
import app.task.queue.ContinuationRef
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Registers a suspend block that, when executed, posts [block] onto the owner's task queue
 * and suspends until the block resumes the continuation.
 */
fun runSuspendGate(
    routerOwner: HelpOwner,
    callbackWrapper: ContinuationRef,
    block: (Continuation<Boolean>) -> Unit
): ContinuationRef.SuspendBlock {
    val result = object : ContinuationRef.SuspendBlock() {
        override suspend fun execute(): Boolean = suspendCoroutine { continuation ->
            val wrapper = ContinuationRef.ContinuationWrapper(continuation)
            routerOwner.getOrCreateGateHolder().enqueue(GateInvoker(block, wrapper))
        }
    }
    callbackWrapper.add(result)
    return result
}

/**
 * Returns the owner's task queue, creating one and publishing it atomically if none is set yet.
 */
fun HelpOwner.getOrCreateGateHolder(): LifecycleTaskQueue {
    while (true) {
        val existing = routerStateHolder.get() as? LifecycleTaskQueue
        if (existing != null) {
            return existing
        }
        val newHolder = LifecycleTaskQueue(this)
        if (routerStateHolder.compareAndSet(null, newHolder)) {
            return newHolder
        }
    }
}
