/*
 * Builds an ordered list of MessageState steps, each holding a key, a Long value, a true flag and
 * a lambda that runs one companion function and reports that step's outcome through the
 * ValueCallback2<Boolean?> it is handed. Some steps pass on the boolean they receive from
 * PermissionRequester, PopupDelayManager or the bridge observers, while others always report true
 * once their event arrives. The controller also animates a counter: animateOffset moves
 * currentValue toward a target and pushes baseValue and currentValue to the bridge on each frame.
 * The stateKey and isGateEnabled fields are read by individual steps through the controller
 * reference captured in buildItems.
 */
package app.activity.bridge

import android.animation.ValueAnimator
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.ads.config2.PrefsReader
import app.binding.logging.Logger
import app.cache.Transmitter
import app.callback.MessageState
import app.callback.ValueCallback2
import app.clicks.PermissionRequester
import app.clicks.PopupDelayManager
import app.clicks.RatePromptManager
import app.codec.StringDecoder
import app.concurrent.BaseRunnable
import app.core.AppContextHolder
import app.lifecycle.base.BaseViewModel
import app.config.resource.xml.ResourceHelper
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicInteger

class SettingsItemsController : BaseViewModel() {
    /**
     * Passed unchanged beside currentValue to bridge.updateOffset; nothing in this class assigns
     * it.
     */
    var baseValue: kotlin.Long = 0

    /**
     * Advanced by animateOffset, either at once or frame by frame through onAnimationUpdate.
     */
    var currentValue: kotlin.Long = 0

    /**
     * The animation currently driving currentValue; it is ended before a new one starts so two
     * animators never write the field at once.
     */
    var animator: ValueAnimator? = null

    /**
     * Read and rewritten by checkRequestChain, which reports true at once when this equals one
     * value and otherwise overwrites it with another before starting its cleanup.
     */
    var stateKey: kotlin.String = NativeStrings.decode(byteArrayOf(), 39)

    /**
     * Read from resources only on first access, then cached; runAfterTimeout uses it to choose
     * between a coroutine tied to viewModelScope and a plain timed run.
     */
    val isGateEnabled: Boolean by lazy {
        ResourceHelper.getBooleanResource(AppContextHolder.getContext(), StringDecoder.decode(byteArrayOf(), 242))
    }

    /**
     * Calls Logger.logger on every access instead of storing the result.
     */
    val logger: Logger.LoggerImpl
        get() = Logger.logger(StringDecoder.decode(byteArrayOf(), 116))

    /**
     * The order of the add calls fixes the order of the nine returned entries; only the rate
     * prompt step uses the fragment.
     */
    fun buildItems(fragment: Fragment, bridge: ActivityBridge): MutableList<MessageState?> {
        val list = mutableListOf<MessageState?>()

        list.add(
            MessageState(
                NativeStrings.decode(byteArrayOf(), 158),
                200L,
                true
            ) { callback ->
                showPopupItem(
                    bridge,
                    callback
                )
            })

        list.add(
            MessageState(
                NativeStrings.decode(byteArrayOf(), 40),
                200L,
                true
            ) { callback ->
                observeDismissItem(
                    bridge,
                    callback
                )
            })

        list.add(MessageState(StringDecoder.decode(byteArrayOf(), 7), 500L, true) { callback ->
            checkPermissionFlow(
                bridge,
                callback
            )
        })

        // The delay is read once, when the list is built, not when the step runs.
        val delay = RatePromptManager.getInstance().getDelayMillis()
        list.add(
            MessageState(
                StringDecoder.decode(byteArrayOf(), 183),
                delay,
                true
            ) { callback ->
                requestWithCounter(
                    fragment,
                    bridge,
                    callback
                )
            })

        list.add(
            MessageState(
                NativeStrings.decode(byteArrayOf(), 210),
                200L,
                true
            ) { callback ->
                bindCancel(
                    bridge,
                    callback
                )
            })

        // Lets the lambdas below hand this instance to companion functions, which have no receiver
        // of their own.
        val controller = this
        list.add(
            MessageState(
                NativeStrings.decode(byteArrayOf(), 22),
                7000L,
                true
            ) { callback ->
                runAfterTimeout(
                    controller,
                    callback
                )
            })

        list.add(
            MessageState(
                StringDecoder.decode(byteArrayOf(), 26),
                1000L,
                true
            ) { callback ->
                checkLimitAndTrack(
                    bridge,
                    callback
                )
            })

        list.add(MessageState(StringDecoder.decode(byteArrayOf(), 99), 1000L, true) { callback ->
            checkRequestChain(
                controller,
                bridge,
                callback
            )
        })

        list.add(
            MessageState(StringDecoder.decode(byteArrayOf(), 129), 5000L, true) { callback ->
                observeShowDialog(
                    bridge,
                    callback
                )
        })

        return list
    }

    /**
     * A non-positive offset does nothing, and a non-positive duration applies the offset at once.
     * Example: currentValue 100, offset 50, duration 300 animates from 100 to 150 over 300 ms,
     * with onAnimationUpdate copying each frame value into currentValue.
     */
    fun animateOffset(bridge: ActivityBridge, offset: kotlin.Long, duration: kotlin.Long) {
        if (offset <= 0) {
            return
        }
        if (duration <= 0) {
            currentValue += offset
            bridge.updateOffset(baseValue, currentValue)
            return
        }
        // ValueAnimator.end jumps the old animation to its final value and fires its update
        // listener, so currentValue holds the old target before it is read as the new start.
        animator?.end()
        val start = currentValue
        // The animator works on Int, so both ends are converted with toInt.
        val newAnimator = ValueAnimator.ofInt(start.toInt(), (start + offset).toInt())
            .setDuration(duration)
        newAnimator.addUpdateListener { animation ->
            onAnimationUpdate(
                this,
                bridge,
                animation
            )
        }
        newAnimator.start()
        this.animator = newAnimator
    }

    companion object {
        @JvmField
        val PRIMARY_KEY: kotlin.String = NativeStrings.decode(byteArrayOf(), 88)

        @JvmField
        val SECONDARY_KEY: kotlin.String = StringDecoder.decode(byteArrayOf(), 177)

        /**
         * Reports whatever boolean checkAndRetry delivers.
         */
        private fun checkPermissionFlow(bridge: ActivityBridge, callback: ValueCallback2<Boolean?>) {
            PermissionRequester.checkAndRetry(bridge.getActivity()) { b: Boolean ->
                forwardResult(
                    callback,
                    b
                )
            }
        }

        private fun forwardResult(callback: ValueCallback2<Boolean?>, b: Boolean) {
            callback.accept(b)
        }

        /**
         * Sends a one-entry map through Transmitter first, then waits for the bridge's count; any
         * count, null included, completes the step with true.
         */
        private fun checkLimitAndTrack(bridge: ActivityBridge, callback: ValueCallback2<Boolean?>) {
            Transmitter.sendMap(
                StringDecoder.decode(byteArrayOf(), 137),
                mapOf(NativeStrings.decode(byteArrayOf(), 84) to NativeStrings.decode(byteArrayOf(), 239))
            )
            bridge.observeCount { count: Int? ->
                acceptTrueOnCount(
                    callback,
                    count
                )
            }
        }

        private fun acceptTrueOnCount(callback: ValueCallback2<Boolean?>, count: Int?) {
            callback.accept(true)
        }

        /**
         * The incoming b is ignored, and so is the flag's value: any emission from observeFlag
         * completes the step with true.
         */
        private fun observeThenAccept(bridge: ActivityBridge, callback: ValueCallback2<Boolean?>, b: Boolean) {
            bridge.observeFlag { b1: Boolean -> acceptTrue(callback, b1) }
        }

        private fun acceptTrue(callback: ValueCallback2<Boolean?>, b: Boolean) {
            callback.accept(true)
        }

        /**
         * Reports the dismiss observer's boolean as the step result.
         */
        private fun observeDismissItem(bridge: ActivityBridge, callback: ValueCallback2<Boolean?>) {
            bridge.observeDismiss { b: Boolean -> forwardDismissResult(callback, b) }
        }

        private fun forwardDismissResult(callback: ValueCallback2<Boolean?>, b: Boolean) {
            callback.accept(b)
        }

        /**
         * Reports the cancel observer's boolean as the step result.
         */
        private fun bindCancel(bridge: ActivityBridge, callback: ValueCallback2<Boolean?>) {
            bridge.observeCancel { b: Boolean -> forwardResultChecked(callback, b) }
        }

        private fun forwardResultChecked(callback: ValueCallback2<Boolean?>, b: Boolean) {
            callback.accept(b)
        }

        // The callback fires once the counter has been counted down from 2 to 0.
        private fun requestWithCounter(
            fragment: Fragment,
            bridge: ActivityBridge,
            callback: ValueCallback2<Boolean?>
        ) {
            // Two decrements are expected: one from the permission result and one from the rate
            // prompt's callback. Example: permission answered, 2 to 1, onZero sees 1 and waits;
            // prompt closes, 1 to 0, onZero accepts true. If the prompt answers inside run, its
            // decrement comes first and the permission one reaches 0.
            val counter = AtomicInteger(2)
            val onZero = Runnable { acceptWhenZero(counter, callback) }

            val ratePromptTask: Runnable = object : BaseRunnable() {
                override fun execute() {
                    // The double bang throws if the bridge has no activity when the task runs.
                    RatePromptManager.getInstance()
                        .show(bridge.getActivity()!!) { b: Boolean ->
                            counter.decrementAndGet()
                            onZero.run()
                        }
                }
            }

            // The granted and denied branches do the same work: run the prompt task, decrement,
            // then check for zero.
            PermissionRequester.requestPermissions(
                fragment, bridge.requiredPermissions(),
                { b1: Boolean -> runOnGranted(ratePromptTask, b1); counter.decrementAndGet(); onZero.run() },
                { b1: Boolean -> onDenied(ratePromptTask, counter, onZero, b1) }
            )
        }

        /**
         * Uses a less-than-or-equal test, so each check made after the counter reaches zero
         * accepts true again.
         */
        private fun acceptWhenZero(counter: AtomicInteger, callback: ValueCallback2<Boolean?>) {
            if (counter.get() <= 0) {
                callback.accept(true)
            }
        }

        private fun onDenied(
            runnable: Runnable,
            counter: AtomicInteger,
            onZero: Runnable,
            b: Boolean
        ) {
            // Runs the rate prompt even though permission was denied; b is not used.
            runnable.run()
            counter.decrementAndGet()
            onZero.run()
        }

        private fun onAnimationUpdate(
            controller: SettingsItemsController,
            bridge: ActivityBridge,
            animator: ValueAnimator
        ) {
            // The as? cast gives null for a non-Int animated value, and that frame is skipped.
            val integer = animator.getAnimatedValue() as? Int
            if (integer != null) {
                controller.currentValue = integer.toLong()
                bridge.updateOffset(controller.baseValue, controller.currentValue)
            }
        }

        /**
         * The timeout comes from PrefsReader each time the step runs; in both branches the result
         * boolean is passed on unchanged.
         */
        private fun runAfterTimeout(controller: SettingsItemsController, callback: ValueCallback2<Boolean?>) {
            val timeout = PrefsReader.getTimeout()
            if (controller.isGateEnabled) {
                PermissionRequester.launchTimeoutCoroutine(
                    controller.viewModelScope,
                    timeout
                ) { b: Boolean -> forwardResultTimed(callback, b) }
            } else {
                PermissionRequester.runWithTimeout(timeout) { b: Boolean ->
                    forwardResultDeferred(callback, b)
                }
            }
        }

        private fun forwardResultTimed(callback: ValueCallback2<Boolean?>, b: Boolean) {
            callback.accept(b)
        }

        private fun forwardResultDeferred(callback: ValueCallback2<Boolean?>, b: Boolean) {
            callback.accept(b)
        }

        private fun checkRequestChain(
            controller: SettingsItemsController,
            bridge: ActivityBridge,
            callback: ValueCallback2<Boolean?>
        ) {
            // Comparison with one fixed value lets the step finish at once without touching the
            // permission cache.
            if (controller.stateKey == NativeStrings.decode(byteArrayOf(), 133)) {
                callback.accept(true)
                return
            }
            // Written before the cleanup starts, so the new value is in place while the cleanup is
            // still running.
            controller.stateKey = NativeStrings.decode(byteArrayOf(), 27)
            // The cleanup's boolean is dropped; the step always ends with true.
            PermissionRequester.cleanupPermissionCache(bridge.getActivity()) { b: Boolean ->
                acceptTrueAfterTimeout(
                    callback,
                    b
                )
            }
        }

        private fun acceptTrueAfterTimeout(callback: ValueCallback2<Boolean?>, b: Boolean) {
            callback.accept(true)
        }

        private fun observeShowDialog(bridge: ActivityBridge, callback: ValueCallback2<Boolean?>) {
            // The first lambda waits for the bridge flag before reporting true, while the second
            // reports true straight away.
            PermissionRequester
                .showDialogWithFallback(
                    bridge.getActivity(),
                    { b: Boolean -> observeThenAccept(bridge, callback, b) },
                    { b: Boolean -> acceptTruePopup(callback, b) }
                )
        }

        private fun acceptTruePopup(callback: ValueCallback2<Boolean?>, b: Boolean) {
            callback.accept(true)
        }

        private fun showPopupItem(bridge: ActivityBridge, callback: ValueCallback2<Boolean?>) {
            // The double bang throws if the bridge has no activity; the popup's boolean is passed
            // on unchanged.
            PopupDelayManager.getInstance()
                .showPopup(bridge.getActivity()!!) { b: Boolean ->
                    forwardResultFromPopup(callback, b)
                }
        }

        private fun forwardResultFromPopup(callback: ValueCallback2<Boolean?>, b: Boolean) {
            callback.accept(b)
        }

        /**
         * Ignores b and runs the task whatever the permission result was.
         */
        private fun runOnGranted(runnable: Runnable, b: Boolean) {
            runnable.run()
        }
    }
}
