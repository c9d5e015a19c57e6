/*
 * Drives one ad session task for a UiSession and Descriptor on top of BaseAdTask, and forwards
 * event results to an optional listener. updateTimeout picks a limit, restarts the task after it
 * and enqueues the task in TaskRegistry. onEvent closes the task on error, cancel, session close
 * or ready, and forwards any event result. A click instead reports status through reportStatus,
 * which may first attach a session from AdapterFactory, and then finishes the session.
 */
package app.lifecycle.session.cache.pool.registry

import app.log.AppLogger
import app.net.config.card.Resource
import app.net.config.model.state.Descriptor
import app.net.config.model.state.UiSession
import app.net.config.EventHub
import app.sdk.core.ads.logging.log
import app.sdk.core.callback.ResultCallback
import app.sdk.lifecycle.session.model.AdData
import app.lifecycle.session.ads.loading.task.BaseAdTask
import app.lifecycle.session.request.filterWords.queue.TaskRegistry
import app.text.codec.bytes.impl.ByteCodecs
import app.text.format.log.LogFormatter
import com.x.t.NativeStrings

class SessionController(
    override val owner: UiSession,
    override val source: Descriptor,
    private val listener: ResultCallback<Resource<UiSession>>? = null,
) : BaseAdTask(owner, source) {
    /**
     * Log tag made of decoded text, the descriptor's priority and a closing bracket; every log
     * line from reportStatus uses it.
     */
    private val tag =
        NativeStrings.decodeString(byteArrayOf(), 111) + source.priority + "]"

    /**
     * Fixed at the smallest Int, so this task ranks below any other priority value.
     */
    override val priority: Int
        get() = Int.MIN_VALUE

    override val statusCode: Int
        get() = owner.statusCode

    /**
     * Taken from the owner's slotId as it stands.
     */
    override val retryLimit: Int
        get() = owner.slotId

    override fun updateTimeout() {
        val timeout = owner.timeout
        // A zero timeout on the owner falls back to the default for this descriptor
        val limit =
            if (timeout == 0L) EventHub.instance.getDefaultTimeout(source) else timeout
        restartAfter(limit)
        TaskRegistry.instance.enqueue(this)
    }

    override fun close() {
        super.close()
    }

    /**
     * The message stays empty unless no session was attached and the factory returned none; the
     * logged flag records that outcome.
     */
    private fun reportStatus() {
        var found = true
        var message = ""
        // Bind a session from the factory when none is attached yet
        if (findSession() == null) {
            val session = AdapterFactory.instance.getSessionFor(source)
            if (session == null) {
                message = ByteCodecs.decode(byteArrayOf(), 63) + source.priority + "]"
                found = false
            } else {
                attachSession(session)
            }
        }

        val builder = StringBuilder()
        LogFormatter.appendFlag(byteArrayOf(), 106, builder, found)
        AppLogger.log(tag, LogFormatter.buildMessage(byteArrayOf(), 128, builder, message))

        // The listener hears from this path only when debugEnabled carries a non-null result.
        AdData.debugEnabled.result?.let {
            listener?.accept(Resource(owner, it, message))
        }
    }

    override fun onEvent(
        event: AdData,
        message: String,
    ) {
        when (event) {
            // These events close the task but do not return, so their result is still forwarded
            // below.
            AdData.AD_ERROR, AdData.AD_CANCELLED, AdData.SESSION_CLOSED, AdData.AD_READY -> close()
            // The early return means a click's own result is never forwarded here.
            AdData.AD_CLICKED -> {
                reportStatus()
                finishSession()
                return
            }

            else -> {
            }
        }
        event.result?.let {
            listener?.accept(Resource(owner, it, message))
        }
    }
}
