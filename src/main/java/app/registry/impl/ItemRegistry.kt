/*
 * Keeps one DownloadViewModel per source id in a process-wide singleton and forwards calls to
 * whichever model is registered under that id. update, add and addSuspending store the passed
 * model only when its id is free; otherwise they act on the stored model and drop the argument.
 * deliver and deliverSuspend pass task lists to the stored model, and the stop methods reset its
 * flags without removing it.
 */
package app.registry.impl

import app.clean.scan.DownloadViewModel
import app.codec.Base64Decoder
import app.media.model.Callback2
import app.media.model.IndexedCallback
import app.media.model.MenuEntry
import app.media.model.MenuGroup
import app.media.model.TransferTask

class ItemRegistry {

    /**
     * Values carry different task types, so every read casts to the type parameter the caller
     * needs.
     */
    private val entries by lazy { mutableMapOf<Int, DownloadViewModel<out TransferTask>>() }

    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decode(byteArrayOf(), 112)
        /**
         * SYNCHRONIZED makes concurrent first calls to getInstance share a single instance.
         */
        private val instanceLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ItemRegistry() }

        fun getInstance(): ItemRegistry {
            return instanceLazy.value
        }
    }

    fun update(item: DownloadViewModel<TransferTask>, group: MenuGroup?) {
        // Example: if id 7 holds model A, update(B, g) calls A.removeItem(g), and B is neither
        // called nor stored.
        val current: DownloadViewModel<TransferTask>? =
            entries[item.sourceId] as DownloadViewModel<TransferTask>?
        if (current != null) {
            current.removeItem(group)
        } else {
            // A new model gets removeItem before it is stored.
            item.removeItem(group)
            entries[item.sourceId] = item
        }
    }

    fun add(item: DownloadViewModel<TransferTask>) {
        val entry = entries[item.sourceId] as DownloadViewModel<TransferTask>?
        if (entry != null) {
            entry.refreshAll()
        } else {
            item.refreshAll()
            entries[item.sourceId] = item
        }

    }

    fun <T : TransferTask> getEntry(sourceId: Int): DownloadViewModel<T>? {
        return entries[sourceId] as DownloadViewModel<T>?
    }

    fun clear() {
        entries.clear()
    }

    /**
     * Lookup is by entry.sourceId, so the stored model is reset even if it is a different object
     * than the argument; an absent id does nothing.
     */
    fun <T : TransferTask> stop(entry: DownloadViewModel<T>) {
        val existing: DownloadViewModel<T>? =
            entries[entry.sourceId] as DownloadViewModel<T>?
        if (existing != null) {
            existing.resetFlags()
        }
    }

    fun stopById(sourceId: Int) {
        val entry: DownloadViewModel<out TransferTask>? = entries[sourceId]
        if (entry != null) {
            entry.resetFlags()
        }
    }

    fun deliver(
        sourceId: Int,
        dataList: List<TransferTask>,
        callback: Callback2<Int, TransferTask>? = null,
        listener2: ((TransferTask) -> Unit)? = null
    ) {
        @Suppress("UNCHECKED_CAST")
        val entry = entries[sourceId] as DownloadViewModel<TransferTask>? ?: return
        entry.loadPagesWithCallback(dataList, callback, listener2)
    }

    fun removeById(sourceId: Int) {
        entries.remove(sourceId)
    }

    fun stopAll() {
        // Entries stay registered after their flags are reset.
        entries.forEach { (_, entry) -> entry.resetFlags() }
    }

    /**
     * The registry map is neither read nor changed here.
     */
    fun <T : TransferTask> bind(
        entry: DownloadViewModel<T>,
        listener: (TransferTask) -> Unit
    ) {
        entry.loadPagesAsync(listener)
    }

    suspend fun deliverSuspend(
        sourceId: Int,
        dataList: List<TransferTask>,
        callback: Callback2<Int, TransferTask>? = null,
        delay: Long? = 0L,
        listener2: ((TransferTask) -> Unit)? = null
    ) {
        val entry: DownloadViewModel<TransferTask>? = entries[sourceId] as DownloadViewModel<TransferTask>?
        if (entry != null) {
            entry.loadPagesSafely(dataList, callback, listener2, delay)
        } else {
            // No model registered for this source: report code 105
            callback?.accept(105, null)
        }
    }

    suspend fun <T : TransferTask> addSuspending(
        entry: DownloadViewModel<T>,
        listener: IndexedCallback<Int, MenuEntry, MenuGroup>? = null,
        listener2: ((MenuGroup) -> Unit)?
    ) {
        val existing: DownloadViewModel<T>? = entries[entry.sourceId] as DownloadViewModel<T>?
        if (existing != null) {
            existing.fetchPages(listener, listener2)
        } else {
            // The new model is stored only after its fetchPages call returns.
            entry.fetchPages(listener, listener2)
            @Suppress("UNCHECKED_CAST")
            entries[entry.sourceId] = entry as DownloadViewModel<TransferTask>
        }
    }

}
