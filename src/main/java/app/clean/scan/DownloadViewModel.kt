/*
 * Deletes transfer tasks and reports progress through a LiveData slot and an optional listener,
 * configured by a Builder with a source id, subscribable item sources and the listener.
 * fetchAndPost walks a task list on the IO dispatcher, deletes each task, strips matching options
 * from the current slot's group and reports running byte counts, then posts a final state on the
 * main dispatcher. Two AtomicBoolean flags coordinate runs: loading lets a run continue and is
 * cleared by resetFlags to cancel it, while pending makes deleteSelected skip its work while
 * another pass is marked active.
 */
package app.clean.scan

import androidx.lifecycle.MutableLiveData
import app.background.io.CoroutineLauncher
import app.background.io.FileUtils3
import app.background.io.SafAccessManager
import app.binding.logging.Logger
import app.cache.Transmitter
import app.clean.scan.subscription.Subscribable
import app.codec.Base64Decoder
import app.media.model.Callback2
import app.media.model.MenuEntry
import app.media.model.MenuGroup
import app.media.model.QueueSlot
import app.media.model.IndexedCallback as ResultCallback
import app.media.model.TransferTask
import com.x.t.NativeStrings
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadViewModel<T>(builder: Builder) {
    internal val items: List<Subscribable>?
    private val listener: Listener?
    val sourceId: Int
    /**
     * The slot's priority encodes the run state: 100 started, 101 failed, 102 completed, 103
     * cancelled; fetchAndPost reads the current value as the slot to update.
     */
    private val liveData: MutableLiveData<QueueSlot> = MutableLiveData<QueueSlot>()
    /**
     * Starts true, so fetchAndPost can run without deleteSelected having been called first.
     */
    private val loading: AtomicBoolean = AtomicBoolean(true)
    private val pending: AtomicBoolean = AtomicBoolean(false)

    interface Listener {
        fun onUpdate(id: Long, content: List<TransferTask>?)
    }

    init {
        // An unset source id becomes 0.
        sourceId = builder.sourceId ?: 0
        items = builder.items
        listener = builder.listener
    }

    class Builder {
        var sourceId: Int? = null
        var items: List<Subscribable>? = null
        var listener: Listener? = null

        fun sourceIdSetter(sourceId: Int): Builder {
            this.sourceId = sourceId
            return this
        }

        fun listener(listener: Listener?): Builder {
            this.listener = listener
            return this
        }

        fun items(items: List<Subscribable>): Builder {
            this.items = items
            return this
        }

        fun build(): DownloadViewModel<TransferTask> {
            return DownloadViewModel(this)
        }
    }

    fun getStateLiveData(): MutableLiveData<QueueSlot> {
        return liveData
    }

    /**
     * Clearing loading cancels a running fetchAndPost at its next item check and stops
     * deleteSelected from subscribing further items; deleteSelected sets it back to true on its
     * next call.
     */
    fun resetFlags() {
        loading.set(false)
        pending.set(false)
    }

    suspend fun fetchPages(
        chunkSize: ResultCallback<Int, MenuEntry, MenuGroup>? = null,
        block: ((MenuGroup) -> Unit)?
    ) {
        withContext(Dispatchers.IO) {
            // The scanner is built from this model, and the caller's optional callback is wrapped
            // together with it before scanning starts.
            val scanner: HistoryScanner = HistoryScanner.Companion.from(this@DownloadViewModel)
            val callback: ResultCallback<Int, MenuEntry, MenuGroup> =
                HistoryScanner.Companion.resultCallback(
                    chunkSize,
                    scanner
                )
            scanner.fetchPages(callback)
        }
    }

    /**
     * Any exception from the run is printed and swallowed; notificationId is passed on as
     * fetchAndPost's per-item delay.
     */
    suspend fun loadPagesSafely(
        messages: List<TransferTask>,
        customState: Callback2<Int, TransferTask>? = null,
        onItemFetched: ((TransferTask) -> Unit)? = null,
        notificationId: Long?
    ) {
        try {
            fetchAndPost(messages, customState, onItemFetched, notificationId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun fetchAndPost(
        messages: List<TransferTask>,
        customState: Callback2<Int, TransferTask>? = null,
        onPageFetched: ((TransferTask) -> Unit)?,
        onPostResult: Long? = 0L
    ) {
        var notificationId = 0L
        val uris = ArrayList<TransferTask>()
        // If no slot was ever posted, category is null: no state is posted, no group options are
        // removed and id starts at 0.
        val category = liveData.value
        val parseValue = category?.category
        // Running value handed to the listener, lowered by each deleted task's size; for example a
        // start of 500 with deleted tasks of 100 and 50 bytes reports 400, then 350.
        var id = category?.category?.id ?: 0L
        withContext(Dispatchers.IO) {
            // Posting the started state before the loop means a run with an empty message list
            // still moves the slot to 100 before its final state.
            if (category != null) postInitialState(category)
            for (message in messages) {
                if (!loading.get()) {
                    if (category != null) postCancelled(category)
                    return@withContext
                }
                // A null or zero delay means no pause between items.
                if (onPostResult != null && onPostResult > 0L) delay(onPostResult)
                // A task whose deletion fails is skipped and counts toward neither total nor
                // result list.
                if (!delete(message)) continue
                if (parseValue != null) {
                    removeMatching(parseValue, message) { onPageFetched?.invoke(message) }
                }
                notificationId += message.totalBytes
                id -= message.totalBytes
                uris.add(message)
                listener?.onUpdate(id, uris)
            }
        }
        withContext(Dispatchers.Main) {
            // a cancelled run keeps its cancelled state
            if (category != null && loading.get()) {
                // A run that deleted no task, including one given an empty list, ends as failed;
                // any deletion makes it completed.
                if (uris.isEmpty()) postFailed(category) else postCompleted(category)
            }
            customState?.offerAll(uris)
            // The final update carries the summed size of all deleted tasks, for example 150 for
            // the two tasks above.
            listener?.onUpdate(notificationId, uris)
        }
    }

    fun loadPagesWithCallback(
        messages: List<TransferTask>,
        customState: Callback2<Int, TransferTask>? = null,
        onItemFetched: ((TransferTask) -> Unit)? = null
    ) {
        CoroutineLauncher.launch {
            // Passing 0L runs without any pause between items.
            fetchAndPost(messages, customState, onItemFetched, 0L)
        }
    }

    fun loadPagesAsync(block: (TransferTask) -> Unit) {
        CoroutineLauncher.launch {
            withContext(Dispatchers.IO) {
                deleteSelected(block)
            }
        }
    }

    private suspend fun postInitialState(init: QueueSlot) {
        // postValue delivers the slot on the main thread, so these state posts can be made from
        // the IO dispatcher.
        init.priority(100)
        liveData.postValue(init)
        Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 167), Base64Decoder.decodeString(byteArrayOf(), 207))
        Transmitter.send2(NativeStrings.decodeString(byteArrayOf(), 196))
    }

    fun refreshAll() {
        // Reports the time elapsed between the call and the coroutine reaching the IO dispatcher,
        // with an empty list.
        val startTime: Long = System.currentTimeMillis()
        CoroutineLauncher.launch {
            withContext(Dispatchers.IO) {
                listener?.onUpdate(System.currentTimeMillis() - startTime, emptyList())
            }
        }
    }

    private fun postFailed(failed: QueueSlot) {
        failed.priority(101)
        liveData.postValue(failed)
        Logger.notice(NativeStrings.decodeString(byteArrayOf(), 82), Base64Decoder.decodeString(byteArrayOf(), 27))
    }

    private fun postCompleted(complete: QueueSlot) {
        complete.priority(102)
        liveData.postValue(complete)
        Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 30), NativeStrings.decodeString(byteArrayOf(), 78))
        Transmitter.send2(Base64Decoder.decodeString(byteArrayOf(), 234))
    }

    private fun postCancelled(cancelled: QueueSlot) {
        cancelled.priority(103)
        liveData.postValue(cancelled)
        Logger.notice(NativeStrings.decodeString(byteArrayOf(), 167), Base64Decoder.decodeString(byteArrayOf(), 17))
        Transmitter.send2(NativeStrings.decodeString(byteArrayOf(), 185))
    }

    // Items without a content uri are deleted by path, the others through the document provider
    private fun delete(item: TransferTask): Boolean {
        val uri = item.contentUri
        return if (null == uri) FileUtils3.delete(item.mimeType) else SafAccessManager.deleteDocumentUri(uri)
    }

    /**
     * A null entry or one without options does nothing; block is called only for tasks whose
     * deletion succeeded.
     */
    private fun deleteFromEntry(entry: MenuEntry?, block: (TransferTask) -> Unit) {
        entry?.options?.forEach { message: TransferTask ->
            if (delete(message)) block(message)
        }
    }

    // Drops every option with the same path as the item and subtracts its size from the entry
    private fun removeMatching(
        group: MenuGroup,
        item: TransferTask,
        callback: () -> Unit
    ) {
        // Matching compares mimeType only, and callback fires once per matching option, so a task
        // found in two entries calls it twice. For example an entry at 300 holding a matching
        // 120-byte option drops to 180.
        val entries = group.entryList ?: return

        for (item2: MenuEntry in entries) {
            val options = item2.options ?: continue

            // Removal goes through the iterator because the list is changed while it is being
            // walked.
            val it: MutableIterator<TransferTask> = options.iterator()
            while (it.hasNext()) {
                val message: TransferTask = it.next()
                val same = message.mimeType == item.mimeType
                if (same) {
                    Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 72), Base64Decoder.decodeString(byteArrayOf(), 61) + message.mimeType)
                    callback()
                    item2.timestamp -= message.totalBytes
                    it.remove()
                }
            }
        }
    }

    fun removeItem(group: MenuGroup?) {
        CoroutineLauncher.launch {
            // A null group sends no update; otherwise the group's id goes out with an empty list.
            if (group != null) listener?.onUpdate(group.id, emptyList())
        }
    }

    suspend fun deleteSelected(block: (TransferTask) -> Unit) {
        withContext(Dispatchers.IO) {
            // Setting loading here re-enables a model that resetFlags had cancelled.
            loading.set(true)
            if (items.isNullOrEmpty()) {
                Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 76), NativeStrings.decodeString(byteArrayOf(), 198))
            } else if (pending.get()) {
                Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 196), Base64Decoder.decodeString(byteArrayOf(), 144))
            } else {
                items.forEach { item: Subscribable ->
                    if (loading.get()) {
                        // pending marks the pass as active so a concurrent call logs and skips
                        // instead of subscribing again.
                        pending.set(true)
                        item.subscribe { entry: MenuEntry? -> deleteFromEntry(entry, block) }
                    }
                }
                // pending is cleared once every item has been visited, whether or not loading
                // stayed true.
                pending.set(false)
            }
        }
    }

    companion object {
        @JvmField
        val PARAM_NAME_LIST: String = NativeStrings.decodeString(byteArrayOf(), 172)
        const val DEFAULT_TIMEOUT: Long = 40
    }
}
