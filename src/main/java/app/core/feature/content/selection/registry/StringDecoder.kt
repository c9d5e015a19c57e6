/*
 * Chooses an item id for a callback, preferring the first id from a CooldownSelector, then the
 * first shuffled ready id, else NOT_FOUND. Both sources are fetched lazily from TaskRegistry slots
 * 0 and 1 on first use, and callers reach one shared instance through get().
 */
package app.core.feature.content.selection.registry

import app.constants.point.banner.FragmentDialogBase
import app.core.constants.ads.cooldown.CooldownSelector
import app.core.constants.ads.cooldown.ReadyIdsSource
import app.core.constants.ads.cooldown.data.TaskRegistry
import app.settings.store.AnimationQueue
import com.x.t.NativeStrings

class StringDecoder {
    private val taskRegistry by lazy { TaskRegistry.getInstance() }
    /**
     * The cast throws ClassCastException on first access if slot 0 holds another type; slot 1
     * below behaves the same.
     */
    private val cooldownLazy = lazy { taskRegistry.getTask(0) as CooldownSelector }
    private val readySourceLazy = lazy { taskRegistry.getTask(1) as ReadyIdsSource }

    private fun cooldownSelector() = cooldownLazy.value
    private fun readySource() = readySourceLazy.value

    /**
     * The callback runs exactly once, synchronously, with an id or NOT_FOUND; each fallback step
     * first reports an encoded message.
     */
    fun pickItem(function: (Int) -> Unit) {
        val availableItems = cooldownSelector().availableIds()

        if (availableItems.isNotEmpty()) {
            function(availableItems[0])
        } else {
            // Nothing available from the selector, fall back to the ready ids
            AnimationQueue.report(NativeStrings.decode(byteArrayOf(49), 40))

            val readyIds = readySource().shuffledReadyIds()

            if (readyIds.isNotEmpty()) {
                function(readyIds[0])
            } else {
                AnimationQueue.reportFailure(
                    NativeStrings.decode(byteArrayOf(49), 128),
                )

                function(NOT_FOUND)
            }
        }
    }

    fun availableIds(item: FragmentDialogBase? = null): List<Int> {
        return cooldownSelector().availableIds(item)
    }

    /**
     * Kotlin's default lazy makes creation of the shared instance synchronized.
     */
    companion object {
        private val lazyHolder = lazy { StringDecoder() }

        private fun instance() = lazyHolder.value

        const val NOT_FOUND = -1

        fun get() = instance()
    }
}
