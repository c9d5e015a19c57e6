/*
 * Keeps the state of one card's overlay and passes load-status events to an attached callback.
 * Callers must call bind before reportEvent, because reportEvent reads the lateinit state that
 * bind creates. The attach call supplies the view to hide and the consumer to notify. Each
 * reported status is logged and then handed to the consumer together with the current UI session.
 */
package app.net.config.card

import android.content.Context
import android.view.View
import app.codec.Base64Decoder
import app.log.LogFormatter
import app.log.log
import app.media.model.ResultCallback
import app.settings.TextStore
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbstractOverlay(context: Context) {

    private var anchor: View? = null
    /**
     * This field and the next two are set only by bind, and reading any of them before bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var session: ServiceSessionHolder.Descriptor
    lateinit var owner: CardItem
    lateinit var state: ServiceSessionHolder.UiSession
    var consumer: ResultCallback<Resource<ServiceSessionHolder.UiSession>>? = null
    /**
     * Stays true once set, because no shown code resets it.
     */
    var dismissed: AtomicBoolean = AtomicBoolean(false)

    fun isDismissed(): Boolean = dismissed.get()

    fun attach(anchor: View, consumer: ResultCallback<Resource<ServiceSessionHolder.UiSession>>) {
        this.anchor = anchor
        this.consumer = consumer
    }

    /**
     * Marks the overlay as dismissed and drops the attached consumer and anchor.
     */
    open fun dismiss() {
        dismissed.set(true)
        consumer = null
        anchor = null
    }

    fun bind(session: ServiceSessionHolder.Descriptor, owner: CardItem) {
        this.session = session
        this.owner = owner
        // Builds a new UI session from the descriptor's key, so rebinding replaces any earlier
        // state.
        this.state = ServiceSessionHolder.UiSession(session.key())
    }

    abstract fun onAttached()

    fun reportEvent(status: ServiceSessionHolder.AdLoadState, detail: String) {
        TextStore.log(
            NativeStrings.decodeString(byteArrayOf(), 143),
            LogFormatter.build(
                byteArrayOf(), 198,
                StringBuilder().append(Base64Decoder.decodeString(byteArrayOf(), 220)).append(status), detail
            )
        )

        // These two states end the overlay: hide the anchor and dismiss it.
        when (status.ordinal) {
            6, 7 -> {
                anchor?.visibility = View.GONE
                dismiss()
            }
            else -> Unit
        }

        // Runs after the ordinal check. For ordinals 6 and 7, dismiss has already cleared the
        // consumer, so those statuses are never delivered.
        consumer?.accept(Resource(state, status, detail))
    }

    companion object {
        @JvmField
        val TAG: String = NativeStrings.decodeString(byteArrayOf(), 38)
    }
}
