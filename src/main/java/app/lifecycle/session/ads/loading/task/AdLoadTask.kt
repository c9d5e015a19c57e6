/*
 * Runs one ad load for a UiSession, taking its slot, count, priority and start delay from that
 * session, queuing itself on the shared AdQueue and reporting outcomes to the callback. Results
 * arrive in onResult. LOADED and READY go through reportAction, which turns them into LOADED or
 * FAILED and then releases the task. Every other action is forwarded unchanged, and DISMISSED and
 * FAILED also close the task. The AdError2 stored by update is marked visible, and close recycles
 * it.
 */
package app.lifecycle.session.ads.loading.task

import app.codec.Base64Decoder
import app.common.text.format.LogFormatter
import app.lifecycle.session.request.filterWords.queue.AdQueue
import app.lifecycle.session.cache.pool.registry.PageRegistry
import app.log.handler.Action
import app.lifecycle.session.ads.model.AdError2
import app.media.model.Callback2
import app.net.config.model.state.Descriptor
import app.net.config.model.state.UiSession
import app.lifecycle.shared.core.config.log.LogCategory
import app.net.config.RequestConfig
import app.lifecycle.shared.core.logging.log
import com.x.t.NativeStrings

class AdLoadTask(
    private val session: UiSession,
    private val descriptor: Descriptor,
    private val callback: Callback2<Action, String>
) : BaseAdTask(session, descriptor) {

    private val tag: String = NativeStrings.decode(byteArrayOf(), 55) + getDescriptor().id + "]"

    override fun getDescriptor(): Descriptor = descriptor

    override fun getSession(): UiSession = session

    override fun getSlotId(): Int = session.slotId

    /**
     * A startTime of 0 means the session set no delay, so the timeout for the ad type from
     * RequestConfig is used instead; any other value goes to restartAfter unchanged, and the task
     * is then put at the front of AdQueue.
     */
    override fun getStartTime() {
        var startTime = session.startTime

        // No delay configured for this session: use the default for the ad type
        if (startTime == 0L) {
            startTime = RequestConfig.getInstance().getTimeout(getAdData().type)
        }

        restartAfter(startTime)
        AdQueue.instance.enqueueFirst(this)
    }

    override fun getCount(): Int = session.count

    override fun getPriority(): Int = session.priority

    override fun update(adError2: AdError2?) {
        super.update(adError2)
        // Runs after the base class has stored and bound the value; a null argument is stored but
        // not marked.
        adError2?.visible = true
    }

    private fun reportAction(action: Action) {
        val error = getError()
        var success = true
        var message = ""

        // If an AdError2 is already held, the outcome is success with an empty message; only when
        // none is held does the PageRegistry lookup decide.
        if (error == null) {
            val resolver = PageRegistry.getInstance().getChain(getAdData())

            if (resolver == null) {
                // A missing chain is a failure for both actions, but only non-READY actions get a
                // message, so READY fails with an empty one.
                if (action != Action.READY) {
                    val builder = StringBuilder()
                        .append(Base64Decoder.decodeString(byteArrayOf(), 0))
                        .append(getAdData().id)
                    message = LogFormatter.appendDecoded(byteArrayOf(), 188, builder)
                }

                success = false
            } else {
                // Storing the found chain through update also binds it to the session and marks it
                // visible.
                update(resolver)
            }
        }

        val logBuilder = StringBuilder()
            .append(Base64Decoder.decodeString(byteArrayOf(), 228))
            .append(success)
        LogCategory.ADS.log(
            tag,
            LogFormatter.appendDecodedWith(byteArrayOf(), 7, logBuilder, message)
        )

        // Whatever action came in, the callback only ever sees LOADED or FAILED from this path.
        if (success) {
            callback.accept(Action.LOADED, message)
        } else {
            callback.accept(Action.FAILED, message)
        }
    }

    override fun onResult(action: Action, message: String) {
        val logBuilder = StringBuilder()
            .append(NativeStrings.decode(byteArrayOf(), 60))
            .append(action)
        LogCategory.ADS.log(
            tag,
            LogFormatter.appendDecodedWith(byteArrayOf(), 55, logBuilder, message)
        )
        when (action) {
            Action.LOADED, Action.READY -> {
                reportAction(action)
                release()
            }

            else -> {
                // Closing comes before the callback, so the task is already released and removed
                // from AdQueue when the callback sees the action.
                if (action == Action.DISMISSED || action == Action.FAILED) {
                    close()
                }

                callback.accept(action, message)
            }
        }
    }

    override fun close() {
        // The base close releases the task; this then removes it from AdQueue and recycles the
        // held AdError2, if there is one.
        super.close()
        AdQueue.instance.cancel(this)
        getError()?.recycle()
    }

}
