package app.flow.chain.core.runtime.steps

import java.util.LinkedList
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Runs its steps in order, each suspending until it resumes; a step that resumes with false stops the chain. */
class TaskChain private constructor() {
    interface Step {
        suspend fun execute(): Boolean
    }

    /** Resumes a step's continuation once only. */
    class StepContinuation(private val continuation: Continuation<Boolean>) {
        private var resumed = false

        fun resume(value: Boolean) {
            if (resumed) return
            resumed = true
            continuation.resume(value)
        }
    }

    private val steps = LinkedList<Step>()

    fun addStep(step: Step) {
        steps.offer(step)
    }

    suspend fun start() {
        while (true) {
            val step = steps.poll() ?: return
            if (!step.execute()) return
        }
    }

    companion object {
        fun create(): TaskChain = TaskChain()
    }
}
