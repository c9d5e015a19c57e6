package app.core.framework.android.ui.chain

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Steps run one after another: all succeed, then the complete action runs; the first that fails stops the chain and runs the abort action. */
class StepChain private constructor() {
    abstract class Step {
        abstract suspend fun execute(): Boolean
    }

    /** Passes on only the first result given to it; later ones are dropped. */
    class GuardedContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
        private var resumed = false

        override val context: CoroutineContext get() = delegate.context

        override fun resumeWith(result: Result<Boolean>) {
            if (resumed) return
            resumed = true
            delegate.resumeWith(result)
        }
    }

    private val steps = mutableListOf<Step>()
    private var complete: () -> Unit = {}
    private var abort: () -> Unit = {}

    fun add(step: Step) {
        steps.add(step)
    }

    fun onComplete(action: () -> Unit) {
        complete = action
    }

    fun onAbort(action: () -> Unit) {
        abort = action
    }

    suspend fun runAll() {
        for (step in steps) {
            if (!step.execute()) return abort()
        }
        complete()
    }

    companion object {
        @JvmStatic
        fun create(): StepChain = StepChain()
    }
}
