/*
 * Runs a four-step scan and turns its results into a selectable, collapsible list. resetFlags
 * counts the first step and starts three sources: one registry listener and two ProgressCollector
 * instances. Each source hands found entries (code 101) into collected, timerBase and the
 * LiveData. When a source finishes (code 102), it bumps the shared step counter and queues a
 * percentage that pumpTicks posts one second apart. rebuildGroups builds groups by priority and
 * then by label, and the toggle methods change selection or expansion and call recomputeTotals.
 * collectByType gathers the enabled tasks by type and passes them, with a per-item delay, to
 * EntryIterationCoroutine.
 */
package app.cleanup.ui

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binder.device.AppLogger
import app.binder.device.ResourceHelper
import app.binder.device.launchCoroutine
import app.binding.files.FileUtils
import app.clean.scan.ScanRepository
import app.codec.Base64Decoder
import app.constants.empty.EmptyHolder
import app.constants.point.FilterState
import app.constants.point.Section as ItemGroup
import app.media.model.IndexedCallback
import app.media.model.MenuEntry
import app.media.model.MenuGroup
import app.media.model.IndexedCallback as ResultCallback
import app.media.model.TransferTask
import app.registry.impl.ItemRegistry
import app.settings.store.AnimationQueue
import app.ui.base2.BaseViewModel
import com.x.t.NativeStrings
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class TimerViewModel : BaseViewModel() {
    /**
     * Carries timerBase after each found entry and after clearCollected, so observers see the
     * running byte total.
     */
    private val elapsedLive = MutableLiveData<Long>()
    /**
     * Every entry reported with code 101 by any of the three sources, in arrival order; emptied at
     * the start of resetFlags.
     */
    private val collected = mutableListOf<MenuEntry>()
    private val statusLive = MutableLiveData<String>()
    /**
     * Progress percentages waiting to be posted, drained first-in first-out by pumpTicks.
     */
    private val pendingQueue = LinkedList<Int>()
    /**
     * True while a pumpTicks coroutine is waiting or posting, so only one coroutine drains
     * pendingQueue at a time.
     */
    private val running = AtomicBoolean(false)
    private val progressLive = MutableLiveData(0)

    private val listLive = MutableLiveData<List<Any>>()
    private val totalLive = MutableLiveData<Long>()

    /**
     * Group headers in display order; recomputeTotals flattens them into listLive and totalLive.
     */
    private val groups: MutableList<ItemGroup> by lazy { mutableListOf() }

    /**
     * Grows by the timestamp of every found entry and is not zeroed by clearCollected, so a second
     * scan adds onto the first.
     */
    var timerBase: Long = 0L
    var customTitle: String = NativeStrings.decode(byteArrayOf(), 183)

    // The progress page hands in the key of its clean item, which the elapsed-time log names.
    fun bindSelectedKey(key: String) {
        customTitle = key
    }

    companion object {
        const val layoutType = 2000
        @JvmField
        val actionRow = Base64Decoder.decodeString(byteArrayOf(), 233)
    }

    /**
     * These return the live objects themselves, so a caller that edits the group list directly
     * must still trigger a method that runs recomputeTotals before listLive and totalLive match
     * it.
     */
    fun getProgress():   MutableLiveData<Int>             = progressLive
    fun getTotal():      MutableLiveData<Long>            = totalLive
    fun getEntries():    MutableList<MenuEntry>           = collected
    fun getElapsed():    MutableLiveData<Long>            = elapsedLive
    fun getStatus():     MutableLiveData<String>          = statusLive
    fun getListData():   MutableLiveData<List<Any>>       = listLive
    fun getGroupList():  MutableList<ItemGroup>           = groups

    /**
     * The size text is the formatted count followed by its unit, and the time is passed to the
     * format pattern in seconds: 2500 ms becomes 2.5.
     */
    private fun logElapsed(src: String, ms: Long, bytes: Long) {
        val size = FileUtils.formatByteCount(bytes) + FileUtils.unitFor(bytes)
        AnimationQueue.adInitListener.record(
            size, customTitle, src, String.format(NativeStrings.decode(byteArrayOf(), 147), ms / 1000f)
        )
    }

    // Posts queued progress values one per second, one at a time
    private fun pumpTicks() {
        // If a drain is already pending, it calls pumpTicks again after posting, so values queued
        // meanwhile are still picked up.
        if (running.get()) return
        if (pendingQueue.isEmpty()) return
        // Each round waits 1000 ms, posts at most one value, clears the flag and recurses. For
        // example, 50 and 75 queued together appear about one second and two seconds later.
        launchCoroutine(this) {
            running.set(true)
            delay(1000)
            pendingQueue.poll()?.let { postProgress(it) }
            running.set(false)
            pumpTicks()
        }
    }

    /**
     * postValue lets the IO-side collectors and the coroutine above publish without being on the
     * main thread.
     */
    private fun postProgress(value: Int) {
        progressLive.postValue(value)
    }

    /**
     * Priorities 6 and any value not listed fall through to the default title.
     */
    private fun titleFor(type: Int): String = when (type) {
        1 -> ResourceHelper.instance.getString2(R.string.q_)
        2 -> ResourceHelper.instance.getString2(R.string.pkq)
        3 -> ResourceHelper.instance.getString2(R.string.w59)
        4 -> ResourceHelper.instance.getString2(R.string.sei)
        5 -> ResourceHelper.instance.getString2(R.string.ygk)
        7 -> ResourceHelper.instance.getString2(R.string.p9_)
        else -> ResourceHelper.instance.getString2(R.string.h3_)
    }

    /**
     * A header is always listed, but its children are listed only while it is expanded. The sum
     * counts every enabled child whether shown or not. For example, a collapsed group whose
     * enabled child is 100 and whose disabled child is 300 yields the list [group] and a total of
     * 100.
     */
    private fun recomputeTotals() {
        val flat = mutableListOf<Any>()
        var sum = 0L
        groups.forEach { group ->
            flat.add(group)
            group.items?.let { children ->
                if (group.expanded) flat.addAll(children)
                children.forEach { child ->
                    if (child.enabled) sum += child.config.timestamp
                }
            }
        }
        // Uses setValue, so this must run on the main thread.
        listLive.value  = flat
        totalLive.value = sum
    }

    private fun resetExpanded() {
        groups.forEach { it.expanded = false }
        recomputeTotals()
    }

    /**
     * Returns a copy of the first result whose subtitle equals the label, with its own options
     * list. Later changes to options and timestamp therefore leave the source entry alone. A
     * matching entry with null options throws here.
     */
    private fun findEntry(label: String, results: List<MenuEntry>?): MenuEntry? =
        results?.firstOrNull { label == it.subtitle }?.let { source ->
            MenuEntry(
                source.type,
                source.title,
                source.subtitle,
                source.icon,
                source.timestamp,
                source.heading,
                mutableListOf<TransferTask>().apply { addAll(source.options!!) },
            )
        }

    private fun enqueueTick(progress: Int) {
        pendingQueue.offer(progress)
        pumpTicks()
    }

    private fun clearCollected() {
        // Only collected is emptied; timerBase keeps its value and is reposted.
        collected.clear()
        elapsedLive.postValue(timerBase)
    }

    // Per-item delay: random for small batches, otherwise spread over 2000 ms
    private fun rateFor(size: Int): Long = when (size) {
        in 0..50   -> (20..40).random().toLong()
        in 51..2000 -> 2000L / size
        else       -> 0
    }

    /**
     * Uses four steps in all. This method counts step 1 and posts 25 at once, and each of the
     * three sources adds one step when it finishes, giving 50, 75 and 100 through the queue.
     */
    fun resetFlags() {
        // Shared with the sources' collectors, as the first commit's Ref counters
        val accumulated = Ref.LongRef()
        val scanBytes = Ref.LongRef()
        val bytesDone = Ref.LongRef()
        val stepCounter = Ref.IntRef()

        // 101 delivers a found entry, 102 marks the scan as finished
        fun launchLoad(startTime: Long, resultCode: Int?, element: MenuEntry?, results: MenuGroup?) {
            // The body runs in viewModelScope on the main dispatcher, so changes to collected,
            // timerBase and the counters happen on that one thread.
            viewModelScope.launch {
                when (resultCode) {
                    101 -> element?.let { element ->
                        collected.add(element)
                        timerBase += element.timestamp
                        accumulated.element += element.timestamp
                        elapsedLive.postValue(timerBase)
                        // postValue keeps only the latest pending value, so observers may see only
                        // the last mimeType of a burst.
                        element.options?.forEach { group -> statusLive.postValue(group.mimeType) }
                    }
                    102 -> {
                        val elapsedMs = System.currentTimeMillis() - startTime
                        logElapsed(NativeStrings.decode(byteArrayOf(), 52), elapsedMs, accumulated.element)
                        // A source that finished in under 2 s is held back one second before its
                        // step counts.
                        if (elapsedMs < 2000L) delay(1000)
                        // Pre-increments the shared counter: after the first step from resetFlags,
                        // the first source to finish makes it 2, and 2 * 100 / 4 = 50.
                        val progress = ++stepCounter.element * 100 / 4
                        enqueueTick(progress)
                        AppLogger.instance.logInfo(
                            NativeStrings.decode(byteArrayOf(), 33),
                            NativeStrings.decode(byteArrayOf(), 6) + elapsedMs
                        )
                    }
                }
            }
        }

        val idx = ++stepCounter.element
        postProgress(idx * 100 / 4)
        clearCollected()

        launchCoroutine(this) {
            val startTime = System.currentTimeMillis()
            // The start time is taken inside this coroutine, so the elapsed time logged on code
            // 102 starts from here.
            val listener = ScanRepository.listenerFor()
            ItemRegistry.getInstance().addSuspending(listener, { resultCode, element, results ->
                launchLoad(startTime, resultCode, element, results)
            }, { })
        }

        // This collector and the next are the same class, differing only in the bytes counter they
        // are given. collect runs on IO, but each event is handled in viewModelScope.
        launchCoroutine(this) {
            withContext(Dispatchers.IO) {
                LoadCoroutine(
                    viewModel = this@TimerViewModel,
                    accumulated = accumulated,
                    step = stepCounter,
                    totalSteps = 4,
                    scanBytes = scanBytes
                ).collect()
            }
        }

        launchCoroutine(this) {
            withContext(Dispatchers.IO) {
                ProgressCollector(
                    viewModel = this@TimerViewModel,
                    accumulated = accumulated,
                    step = stepCounter,
                    totalSteps = 4,
                    bytesProcessed = bytesDone
                ).collect()
            }
        }
    }

    /**
     * An empty list gives 0.
     */
    fun sumBytes(list: List<TransferTask>): Long {
        var sum = 0L
        list.forEach { sum += it.totalBytes }
        return sum
    }

    fun collectByType(callback: ResultCallback<Int, Int, TransferTask?>) {
        // Collapses every group and republishes the list before tasks are gathered.
        resetExpanded()
        val byType = HashMap<Int, MutableList<TransferTask>>()

        // With no groups the callback gets (0, 0, null) and nothing is launched or posted.
        if (groups.isEmpty()) {
            callback.onResult(0, 0, null)
            return
        }

        groups.forEach { filterState ->
            filterState.items?.forEach { entry ->
                if (!entry.enabled) return@forEach
                val menuEntry = entry.config
                // An entry with no type is bucketed under 1; an entry with null options is
                // skipped.
                val type = menuEntry.type ?: 1
                val task  = menuEntry.options ?: return@forEach
                val bucket = byType.getOrPut(type) { mutableListOf() }
                bucket.addAll(task)
            }
        }

        val adapter = IndexedItemAdder(callback, byType)
        val targets = mutableListOf<TransferTask>()
        byType.values.forEach { targets.addAll(it) }
        // The delay is chosen from the total task count across all types; for example, 120 tasks
        // give 2000/120 = 16 ms.
        val delay = rateFor(targets.size)
        launchCoroutine(this) { EntryIterationCoroutine(byType.iterator(), adapter, delay) }
        EventBus.getDefault().post(EmptyHolder())
    }

    fun toggleGroup(group: ItemGroup) {
        // Every child is set to the group's new state, so a partly selected group becomes fully
        // selected or fully cleared.
        group.selected = !group.selected
        group.items?.forEach { it.enabled = group.selected }
        recomputeTotals()
    }

    /**
     * Collects the config of each enabled child, following the order of the groups.
     */
    fun allEntries() = buildList {
        groups.forEach { group ->
            group.items?.forEach { if (it.enabled) add(it.config) }
        }
    }

    fun toggleItem(item: FilterState) {
        item.enabled = !item.enabled
        // The parent stays selected only while all its children are enabled; a parent without
        // children counts as selected.
        val all = item.options.items?.all { it.enabled } ?: true
        item.options.selected = all
        recomputeTotals()
    }

    fun toggleExpanded(group: ItemGroup) {
        group.expanded = !group.expanded
        recomputeTotals()
    }

    fun rebuildGroups(entries: List<MenuEntry>?) {
        groups.clear()
        // On null or empty input the groups are cleared, but recomputeTotals is not reached, so
        // listLive and totalLive keep their last values.
        if (entries.isNullOrEmpty()) return

        val taskList = mutableListOf<TransferTask>()
        entries.forEach { entry ->
            entry.options?.let { taskList.addAll(it) }
        }
        // Linked maps keep the first-seen order of priorities and labels, which becomes the
        // display order.
        val grouped = linkedMapOf<Int, MutableList<TransferTask>>()
        taskList.forEach { task ->
            grouped.getOrPut(task.priority) { mutableListOf() }.add(task)
        }
        grouped.forEach { (type, group1) ->
            val title  = titleFor(type)
            val bytes  = sumBytes(group1)
            val parent = ItemGroup(title, bytes, false, true)
            val children = mutableListOf<FilterState>()

            // A label whose tasks match no entry's subtitle produces no child, yet its bytes stay
            // in the parent's total computed above.
            val byPath = linkedMapOf<String, MutableList<TransferTask>>()
            group1.forEach { task ->
                byPath.getOrPut(task.label) { mutableListOf() }.add(task)
            }
            byPath.forEach { (path, tasks) ->
                val outerEntry = findEntry(path, entries) ?: return@forEach
                // The copy keeps only this label's tasks at this priority, and its timestamp
                // becomes their byte sum, which recomputeTotals later adds up.
                outerEntry.options = tasks
                outerEntry.timestamp = sumBytes(tasks)
                val child = FilterState(true, outerEntry, parent)
                children.add(child)
            }
            parent.items = children
            groups.add(parent)
        }
        recomputeTotals()
    }

    /**
     * Registers a source from the repository package with ItemRegistry and handles its events in
     * the view model's scope, so collect itself only sets up the listener.
     */
    internal class ProgressCollector(
        private val viewModel: TimerViewModel,
        private val accumulated: Ref.LongRef,
        private val step: Ref.IntRef,
        private val totalSteps: Int,
        private val bytesProcessed: Ref.LongRef
    ) {
        suspend fun collect() {
            // This holds the start time in milliseconds, not a delay; code 102 measures elapsed
            // time from it.
            val delayMs = System.currentTimeMillis()
            val repo = ItemRegistry.getInstance()
            val source = app.clean.scan.repository.ScanRepository.createSource()
            val listener: IndexedCallback<Int, MenuEntry, MenuGroup> = IndexedCallback { eventType, data, category ->
                launchProgressUpdate(viewModel, delayMs, eventType, data, category)
            }
            repo.addSuspending(source, listener, ItemHandler)
        }

        private fun launchProgressUpdate(
            viewModel: TimerViewModel,
            startMs: Long,
            eventType: Int?,
            data: MenuEntry?,
            category: MenuGroup?
        ) {
            // Launching in viewModelScope moves each event off the IO thread that reported it.
            viewModel.viewModelScope.launch {
                // 101 — найден элемент, 102 — источник завершил работу
                when (eventType) {
                    101 -> {
                        if (data == null) return@launch
                        viewModel.collected.add(data)
                        viewModel.timerBase += data.timestamp
                        // Found bytes go to this collector's own counter, while the log on code
                        // 102 reports accumulated.
                        bytesProcessed.element += data.timestamp
                        viewModel.elapsedLive.postValue(viewModel.timerBase)
                        data.options?.forEach { viewModel.statusLive.postValue(it.mimeType) }
                    }
                    102 -> {
                        val elapsed = System.currentTimeMillis() - startMs
                        viewModel.logElapsed(
                            NativeStrings.decodeString(byteArrayOf(), 104),
                            elapsed,
                            accumulated.element
                        )
                        if (elapsed < 2000L) {
                            delay(1000L)
                        }
                        // Shares the counter with resetFlags and the other sources, so the
                        // resulting percentage depends on how many steps have finished before this
                        // one.
                        step.element++
                        viewModel.enqueueTick(step.element * 100 / totalSteps)
                        AppLogger.logInfo(
                            NativeStrings.decodeString(byteArrayOf(), 206),
                            NativeStrings.decodeString(byteArrayOf(), 127) + elapsed
                        )
                    }
                }
            }
        }

        /**
         * Обработчик группы для addSuspending; ничего не делает.
         */
        private object ItemHandler : (MenuGroup) -> Unit {
            /**
             * Events of the group kind are ignored.
             */
            override fun invoke(category: MenuGroup) {}
        }
    }
}

// The .2 file's name for the collector; its bytes counter is named scanBytes there.
@Suppress("FunctionName")
private fun LoadCoroutine(
    viewModel: TimerViewModel, accumulated: Ref.LongRef, step: Ref.IntRef, totalSteps: Int, scanBytes: Ref.LongRef
) = TimerViewModel.ProgressCollector(viewModel, accumulated, step, totalSteps, scanBytes)
