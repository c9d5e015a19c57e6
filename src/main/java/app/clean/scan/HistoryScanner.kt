package app.clean.scan

import app.media.model.IndexedCallback
import app.media.model.MenuEntry
import app.media.model.MenuGroup
import app.media.model.QueueSlot

/**
 * One scan over a [DownloadViewModel]'s sources: each entry a source finds is reported with 101, the end of all its
 * sources with 102; the group (id = bytes found) then becomes the model's state, which its clean steps work on.
 */
class HistoryScanner private constructor(private val model: DownloadViewModel<*>) {

    fun fetchPages(callback: IndexedCallback<Int, MenuEntry, MenuGroup>) {
        val group = MenuGroup(null, 0L, mutableListOf())
        val found = group.entries as MutableList<MenuEntry>
        model.items?.forEach { source ->
            source.subscribe { entry ->
                found.add(entry)
                group.id += entry.timestamp
                callback.onResult(101, entry, group)
            }
        }
        callback.onResult(102, null, group)
        model.getStateLiveData().postValue(QueueSlot(category = group))
    }

    companion object {
        fun from(model: DownloadViewModel<*>): HistoryScanner = HistoryScanner(model)

        fun resultCallback(
            listener: IndexedCallback<Int, MenuEntry, MenuGroup>?,
            scanner: HistoryScanner
        ): IndexedCallback<Int, MenuEntry, MenuGroup> =
            IndexedCallback { code, entry, group -> listener?.onResult(code, entry, group) }
    }
}
