package app.cleanup.ui

import app.media.model.Callback2
import app.media.model.IndexedCallback
import app.media.model.TransferTask

/** Counts the cleaned items of a clean by type and reports (done, total, item) for each one the registry hands back. */
internal class IndexedItemAdder(
    private val callback: IndexedCallback<Int, Int, TransferTask?>,
    byType: Map<Int, List<TransferTask>>
) : Callback2<Int, TransferTask> {
    private val total = byType.values.sumOf { it.size }
    private var done = 0

    override fun accept(first: Int?, second: TransferTask?) {
        if (second != null) done++
        callback.onResult(done, total, second)
    }
}

/** Cleans each type's items through the scan model kept under that type, [delayMs] apart. */
internal suspend fun EntryIterationCoroutine(
    entries: Iterator<Map.Entry<Int, List<TransferTask>>>,
    adder: IndexedItemAdder,
    delayMs: Long
) {
    val registry = app.registry.impl.ItemRegistry.getInstance()
    for ((type, tasks) in entries) registry.deliverSuspend(type, tasks, adder, delayMs)
}
