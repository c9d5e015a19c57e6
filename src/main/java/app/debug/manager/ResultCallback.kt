/*
 * Implements ViewController by turning load, ad and state callbacks into AdLogger events; hideAd,
 * onResume and onDestroy do nothing. load sends a keyed map built from the MediaItem by
 * reportLoad. init asks DialogLauncher.shared to show its dialog once the activity resumes. Two
 * AtomicBoolean gates let setEnabledState and updateVisibility each log once, and onCreate re-arms
 * both gates.
 */
package app.debug.manager

import android.content.Context
import app.cache.AdLogger
import app.codec.Base64Decoder
import app.bridge.FacebookBridge
import app.log.core.MediaItem
import app.log.core.ViewController
import app.net.config.card.ServiceSessionHolder
import app.strings.LabelProvider
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean

/** Adapter implementation of the [ViewController] contract. */
class ResultCallback : ViewController {

    /**
     * Starts true so the first setEnabledState call logs. compareAndSet clears it atomically, so
     * even concurrent calls log only once until onCreate resets it.
     */
    private val statusReported = AtomicBoolean(true)
    /**
     * The same one-shot gate, used by updateVisibility.
     */
    private val activeReported = AtomicBoolean(true)

    override fun load(activity: Context, session: MediaItem) {
        reportLoad(session)
    }

    override fun showAd(activity: Context, session: ServiceSessionHolder.UiSession) {
        AdLogger.d(LabelProvider.stringText52(), NativeStrings.decodeString(byteArrayOf(), 173))
    }

    override fun hideAd(activity: Context, session: ServiceSessionHolder.UiSession) {
    }

    override fun preloadAd(activity: Context, session: ServiceSessionHolder.UiSession) {
        // The extra send happens only when the placement matches. The general send on the next
        // line runs either way.
        if (session.placement == NativeStrings.decodeString(byteArrayOf(), 182)) {
            AdLogger.send2(Base64Decoder.decodeString(byteArrayOf(), 45))
        }
        AdLogger.send2(LabelProvider.decodeText54())
        // Only a FacebookBridge context is told to leave the foreground. Any other context is only
        // logged.
        if (activity is FacebookBridge) {
            activity.setForeground(false)
        }
    }

    /**
     * The state and enabled arguments are ignored. Only the first call after construction or
     * onCreate logs anything.
     */
    override fun setEnabledState(state: Int, enabled: Boolean) {
        if (statusReported.compareAndSet(true, false)) {
            AdLogger.i(Base64Decoder.decodeString(byteArrayOf(), 128), NativeStrings.decodeString(byteArrayOf(), 246))
        }
    }

    override fun init(activity: Context, session: MediaItem) {
        DialogLauncher.shared.showWhenResumed(activity)
        AdLogger.d(NativeStrings.decodeString(byteArrayOf(), 56), NativeStrings.decodeString(byteArrayOf(), 225))
    }

    override fun getCodeId(): String = DialogLauncher.shared.getSplitSegment(1)

    override fun onResume() {
    }

    override fun updateVisibility(ready: Int, cached: Boolean, visible: Boolean) {
        // The gate closes on the first call whatever visible is. A later call with the other value
        // logs nothing. The ready and cached arguments are unused.
        if (activeReported.compareAndSet(true, false)) {
            if (visible) AdLogger.i(NativeStrings.decodeString(byteArrayOf(), 231), NativeStrings.decodeString(byteArrayOf(), 206))
            else AdLogger.i(NativeStrings.decodeString(byteArrayOf(), 149), Base64Decoder.decodeString(byteArrayOf(), 147))
        }
    }

    override fun onDestroy() {
    }

    override fun onCreate() {
        statusReported.set(true)
        activeReported.set(true)
    }

    private fun reportLoad(session: MediaItem) {
        // There are three cases: type 0, type 1, or any other type. For type 1, a null tags list
        // counts as size 0, so it takes the fewer-than-three branch.
        val type = when (session.type) {
            0 -> Base64Decoder.decodeString(byteArrayOf(), 237)
            1 -> if (session.tags.orEmpty().size >= 3) NativeStrings.decodeString(byteArrayOf(), 165) else Base64Decoder.decodeString(byteArrayOf(), 244)
            else -> NativeStrings.decodeString(byteArrayOf(), 14)
        }
        val identifier = session.header
        // The fallback differs by case: one value when header is null, another when header exists
        // but its first is null.
        val identifierValue = if (identifier == null) {
            Base64Decoder.decodeString(byteArrayOf(), 74)
        } else {
            identifier.first ?: NativeStrings.decodeString(byteArrayOf(), 127)
        }
        AdLogger.sendMap(
            Base64Decoder.decodeString(byteArrayOf(), 154),
            mapOf(
                NativeStrings.decodeString(byteArrayOf(), 219) to session.link.toString(),
                Base64Decoder.decodeString(byteArrayOf(), 57) to type,
                Base64Decoder.decodeString(byteArrayOf(), 79) to identifierValue,
                NativeStrings.decodeString(byteArrayOf(), 51) to session.placeholder,
                Base64Decoder.decodeString(byteArrayOf(), 217) to NativeStrings.decodeString(byteArrayOf(), 200),
            ),
        )
    }
}
