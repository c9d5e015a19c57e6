/*
 * Abstract base for ad tasks: it holds the session, the descriptor and one current AdError2.
 * update replaces that value, logs its slotId and binds its content to the session through
 * AdBinder, and getError exposes it to subclasses. Ad events are handed to BaseSession's
 * dispatchEvent, and close only releases. Subclasses supply priority, slot id, count and
 * getStartTime.
 */
package app.lifecycle.session.ads.loading.task

import app.codec.Base64Decoder
import app.lifecycle.session.ads.loading.base.BaseSession
import app.log.handler.Action
import app.lifecycle.session.ads.model.AdError2
import app.lifecycle.session.ads.render.binding.AdBinder
import app.net.config.model.state.Descriptor
import app.net.config.model.state.UiSession
import app.lifecycle.shared.core.config.log.LogCategory
import app.lifecycle.shared.core.logging.log
import com.x.t.NativeStrings

abstract class BaseAdTask(
    private val session: UiSession,
    private val descriptor: Descriptor
) : BaseSession(descriptor.id), AdRequestHelper {

    companion object {
        @JvmField
        val SheetBinding: String = Base64Decoder.decodeString(byteArrayOf(), 96)
    }

    /**
     * The AdError2 last passed to update; it is null until the first update and again after
     * update(null).
     */
    private var HomeBinding: AdError2? = null

    override fun getAdData(): Descriptor = getDescriptor()

    override fun getError(): AdError2? = HomeBinding

    open fun getDescriptor(): Descriptor = descriptor

    open fun getSession(): UiSession = session

    abstract override fun getPriority(): Int

    abstract override fun getSlotId(): Int

    abstract override fun getStartTime()

    abstract override fun getCount(): Int

    override fun onAdEvent(action: Action, message: String) {
        dispatchEvent(action, message)
    }

    override fun close() {
        release()
    }

    override fun update(adError2: AdError2?) {
        // The log entry comes before the stored value is replaced, so a null argument is logged
        // with a null slotId.
        LogCategory.ADS.log(
            NativeStrings.decode(byteArrayOf(), 37),
            StringBuilder()
                .append(Base64Decoder.decodeString(byteArrayOf(), 38))
                .append(adError2?.slotId)
                .toString()
        )
        HomeBinding = adError2
        if (adError2 != null) {
            // Binding uses getSession(), so it follows any override of that method in a subclass.
            AdBinder.bind(adError2.content, getSession())
        }
    }
}
