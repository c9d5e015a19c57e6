/*
 * Runs a list of progress steps when the host activity is created, then closes that activity with
 * a fade. The view model's `buildItems` supplies `MessageState` items, and their `durationMs`
 * values are summed into `baseValue`. Each item becomes a step in a `StepChain`, followed by one
 * completion step, and `chain.runAll()` is launched in `uiScope()`. A step calls the item's action
 * and stays suspended until `TimedResultCallback` resumes it with the result. Every callback adds
 * its elapsed time to a shared total. `stateKey` is saved to the bundle and restored from it.
 */
package app.activity.bridge.loader.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.callback.MessageState
import app.activity.bridge.task.ResultCallback
import app.core.framework.android.diagnostics.log.Logger
import viewmodel.livedata.BaseBindingActivity
import app.core.BaseFragment
import app.activity.bridge.SettingsItemsController
import app.core.framework.android.ui.base.steps.FragmentSuspend
import app.core.framework.android.ui.chain.StepChain
import app.service.tracking.event.AdLogger
import app.session.facade.SessionFacade
import app.activity.bridge.ActivityBridge
import com.x.t.zPUYCL
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch

abstract class LocaleFileLoader<T : ViewDataBinding> : BaseFragment<T>(), ActivityCallbacks {
    /**
     * Lazily created and scoped to this fragment by `ViewModelProvider(this)`, so every step and
     * callback reaches the same instance through `host.viewModel`.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(SettingsItemsController::class.java) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BaseBindingActivity<*, *>)?.let(ActivityBridge::attach)
        // A restore happens only when the bundle is non-null, and an empty tag leaves `stateKey`
        // unchanged.
        savedInstanceState?.let { bundle ->
            bundle.getString(III1IiII1lIiI.III1IiII1lIiI.ILliIliI11I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I(byteArrayOf(), 238))?.let { tag ->
                if (tag.isNotEmpty()) {
                    viewModel.stateKey = tag
                }
            }
        }
        SessionFacade.start()
        registerCallbacks()
        Logger.info(zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 43))
        val detail = III1IiII1lIiI.III1IiII1lIiI.ILliIliI11I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I(byteArrayOf(), 170)
        val label = III1IiII1lIiI.III1IiII1lIiI.ILliIliI11I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I(byteArrayOf(), 132)
        III1IiII1lIiI.III1IiII1lIiI.IL1iL1iL.il1Ll1IlLIl1I.il1Ll1IlLIl1I.I1LllIlIiLi1(byteArrayOf(), 82, label, detail)
        AdLogger.send(
            zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 182),
            mapOf(zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 75) to zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 212))
        )
        // Enabled from construction and added without a lifecycle owner, so it stays registered
        // until removed.
        requireActivity().onBackPressedDispatcher.addCallback(BackPressCallback())
        val scope = uiScope()
        val chain = StepChain.create()
        // Both the complete and abort handlers end the host activity with the same fade.
        chain.onComplete { finishHostFromCallback(this) }
        chain.onAbort { closeHostFromCallback(this) }
        // The counters are reset before summing, so `baseValue` holds only this run's durations.
        // For example, items of 300 and 700 ms give 1000.
        viewModel.animator = null
        viewModel.baseValue = 0L
        viewModel.currentValue = 0L
        @Suppress("UNCHECKED_CAST")
        val list: Iterable<MessageState> = viewModel.buildItems(this, this) as Iterable<MessageState>
        list.forEach {
            viewModel.baseValue = viewModel.baseValue + it.durationMs
        }

        // Shared by all steps; each finished step adds its elapsed time.
        val total = kotlin.jvm.internal.Ref.LongRef()
        for (msg in list) {
            val step = ProgressStepAction(this, msg, total)
            // Dismissible items are handed to `FragmentSuspend.runSuspendBlock`. Other items are
            // wrapped in a `Step` whose `execute` suspends until the action resumes the
            // continuation.
            if (msg.dismissible) {
                FragmentSuspend.runSuspendBlock(this, chain, step)
            } else {
                chain.add(object : StepChain.Step() {
                    override suspend fun execute(): Boolean =
                        suspendCoroutine { continuation -> step(StepChain.GuardedContinuation(continuation)) }
                })
            }
        }
        // Registered after every item step, so it is the last step given to the chain.
        FragmentSuspend.runSuspendBlock(this, chain, CompletionStepAction())
        // `runAll` runs inside the launched coroutine, so this method returns before any step
        // finishes.
        scope.launch { chain.runAll() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any running animation and drops the reference so it does not outlive the fragment.
        viewModel.animator?.cancel()
        viewModel.animator = null
        val detail = III1IiII1lIiI.III1IiII1lIiI.ILliIliI11I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I(byteArrayOf(), 130)
        val label = zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 13)
        III1IiII1lIiI.III1IiII1lIiI.IL1iL1iL.il1Ll1IlLIl1I.il1Ll1IlLIl1I.i1iLil1III1L1(byteArrayOf(), 109, label, detail)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // `onActivityCreated` reads the value back into `stateKey` when the fragment is recreated.
        outState.putString(zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 19), viewModel.stateKey)
    }

    override fun hostActivity(): FragmentActivity = requireActivity()

    /**
     * Consumes back presses without acting, so back cannot interrupt the steps.
     */
    inner class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed and ignored.
        }
    }

    private fun finishHostFromCallback(host: LocaleFileLoader<*>) {
        host.finishWithFade()
    }

    /**
     * Runs a single item. It is invoked with the continuation of the step that waits for that
     * item.
     */
    private inner class ProgressStepAction(
        private val host: LocaleFileLoader<T>,
        private val item: MessageState,
        private val total: kotlin.jvm.internal.Ref.LongRef,
    ) : (Continuation<Boolean>) -> Unit {
        override fun invoke(continuation: Continuation<Boolean>) {
            // Animates progress using the item's `durationMs` for both arguments.
            host.viewModel.animateOffset(host, item.durationMs, item.durationMs)
            // The start time is taken before the action runs, so the measured time covers the
            // whole action.
            val start = System.currentTimeMillis()
            host.viewModel.logger.log(item.title + zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 20))
            // The step stays suspended until the action calls `onTimedResult` on this callback.
            item.action.accept(LocaleFileLoader.TimedResultCallback(start, total, host, item, continuation))
        }
    }

    /**
     * The final step. It calls `resultCode()` and then always resumes with `true`.
     */
    private inner class CompletionStepAction : (Continuation<Boolean>) -> Unit {
        override fun invoke(continuation: Continuation<Boolean>) {
            val detail = zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 225)
            val label = zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 234)
            III1IiII1lIiI.III1IiII1lIiI.IL1iL1iL.il1Ll1IlLIl1I.il1Ll1IlLIl1I.i1iLil1III1L1(byteArrayOf(), 156, label, detail)
            resultCode()
            continuation.resume(true)
        }
    }

    private fun closeHostFromCallback(host: LocaleFileLoader<*>) {
        host.closeWithFade()
    }

    // Logs how long a step took and resumes the waiting step with its result.
    private class TimedResultCallback(
        private val startMillis: Long,
        private val total: kotlin.jvm.internal.Ref.LongRef,
        private val host: LocaleFileLoader<*>,
        private val item: MessageState,
        private val continuation: Continuation<Boolean>,
    ) : ResultCallback<Boolean> {
        /**
         * For example, a start of 1000 and a current time of 1250 give a duration of 250, and a
         * total of 400 rises to 650.
         */
        override fun onTimedResult(success: Boolean) {
            val durationMs = System.currentTimeMillis() - startMillis
            total.element += durationMs
            val timingDetails = zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 162) + durationMs +
                zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 149) + total.element
            val channel = host.viewModel.logger
            val builder = StringBuilder()
            builder.append(item.title)
            III1IiII1lIiI.III1IiII1lIiI.IL1iL1iL.il1Ll1IlLIl1I.il1Ll1IlLIl1I.ii1iLi1(byteArrayOf(), 252, builder, timingDetails)
            channel.log(
                builder.append(III1IiII1lIiI.III1IiII1lIiI.ILliIliI11I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I.il1Ll1IlLIl1I(byteArrayOf(), 82))
                    .append(success)
                    .toString()
            )
            // Resuming passes `success` back to the suspended step, letting the chain continue.
            continuation.resume(success)
        }
    }

    /**
     * `finish` is called before `overridePendingTransition`, so the fade applies to this exit.
     */
    open fun finishWithFade() {
        requireActivity().finish()
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    open fun closeWithFade() {
        requireActivity().finish()
        requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    companion object {
        @JvmField
        val tag: String = zPUYCL.il1Ll1IlLIl1I(byteArrayOf(), 10)
    }
}
