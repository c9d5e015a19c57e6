/*
 * Tracks a three-minute cooldown per numeric id, using timestamps on entries looked up from the
 * shared ResultCallback instance. Subclasses supply a priority, which TaskRegistry uses as their
 * key.
 */
package app.core.constants.ads.cooldown

import app.core.constants.ads.store.ResultCallback
import app.core.constants.ads.cooldown.data.AdData

abstract class CooldownBase {
    abstract fun priority(): Int

    val store: ResultCallback by lazy {
        ResultCallback.getInstance()
    }

    /**
     * Restamps only when the id is out of cooldown, so calls inside the window don't extend it; an
     * id with no entry is left untouched.
     */
    fun markUsed(id: Int) {
        if (isCoolingDown(id)) return
        store.findEntry(id)?.timestamp = System.currentTimeMillis()
    }

    fun containsId(id: Int): Boolean =
        AdData.ids.contains(id)

    fun isCoolingDown(id: Int): Boolean {
        val entry = store.findEntry(id) ?: return false
        // Example: stamped 100,000 ms ago gives 100,000 < 180,000, so still cooling down.
        return System.currentTimeMillis() - entry.timestamp < COOLDOWN_MS
    }

    companion object {
        // 3 minutes
        private const val COOLDOWN_MS = 3 * 60 * 1000
    }
}
