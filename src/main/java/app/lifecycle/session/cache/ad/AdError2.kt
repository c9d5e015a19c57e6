package app.lifecycle.session.cache.ad

import ad.api.AdRequest
import android.os.SystemClock
import app.net.config.model.state.Descriptor

/** A slot's loaded ad (the engine's ready request), kept in PageRegistry until it is shown, recycled or expired. */
open class AdError2(val descriptor: Descriptor, val readyParam: AdRequest?) {
    private val loadedAt = SystemClock.elapsedRealtime()
    private var removed = false
    var visible = false
    val slotId: String get() = descriptor.slotId
    val priority: Int get() = descriptor.priority
    val content: AdRequest? get() = readyParam

    fun isAdRemoved(): Boolean = removed

    fun isExpired(): Boolean = SystemClock.elapsedRealtime() - loadedAt > VALID_MILLIS

    open fun onRecycle() {
        removed = true
        visible = false
    }

    fun recycle() = onRecycle()

    companion object {
        /** How long a loaded ad stays usable (our choice: the first commit gives none). */
        const val VALID_MILLIS = 60 * 60 * 1000L
    }
}
