package app.nav.fragment

import app.core.AbstractCallback
import app.lib.ui.support.common.core.HolderOwner
import app.core.LifecycleTaskQueue
import app.task.queue.ContinuationRef
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * Registers a suspend block that, when executed, posts [block] onto the owner's task queue
 * and suspends until the block resumes the continuation.
 */
fun runSuspendBlock(
    holderOwner: HolderOwner,
    halfSuspend: ContinuationRef,
    block: (Continuation<Boolean>) -> Unit
): ContinuationRef.SuspendBlock {
    val suspendResult = object : ContinuationRef.SuspendBlock() {
        override suspend fun execute(): Boolean {
            return suspendCoroutine { c ->
                val wrapper = ContinuationRef.ContinuationWrapper(c)
                holderOwner.getOrCreateLazyHolder().enqueue(Invoker(block, wrapper))
            }
        }
    }
    halfSuspend.add(suspendResult)
    return suspendResult
}

/**
 * Returns the owner's task queue, creating one and publishing it atomically if none is set yet.
 */
fun HolderOwner.getOrCreateLazyHolder(): LifecycleTaskQueue{
    while (true){
        val holder = holderFlag.get() as? AbstractCallback<*>
        if (holder != null){
            return holder.value as LifecycleTaskQueue
        }
        val created = LifecycleTaskQueue(this)
        if (holderFlag.compareAndSet(null, ResultCallback(created))){
            return created
        }
    }
}
