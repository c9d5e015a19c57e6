package app.core.framework.android.ui.base.steps

import androidx.fragment.app.Fragment
import app.core.framework.android.ui.chain.StepChain
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds to a chain a step that waits for a block's result while its fragment is on screen; a fragment gone fails the step. */
object FragmentSuspend {
    @JvmStatic
    fun runSuspendBlock(fragment: Fragment, chain: StepChain, block: (Continuation<Boolean>) -> Unit) {
        chain.add(object : StepChain.Step() {
            override suspend fun execute(): Boolean =
                fragment.isAdded && suspendCoroutine { continuation -> block(StepChain.GuardedContinuation(continuation)) }
        })
    }
}
