package app.cleanup.ui

import app.media.model.Callback2
import app.media.model.IndexedCallback
import app.media.model.TransferTask

/**
 * Reports a clean's progress as the setup page reads it: (total, code, item) for each item the registry hands back,
 * code 105 marking one finished task; a type with no scan model is reported with the registry's own code.
 */
internal class IndexedItemAdder(
    private val callback: IndexedCallback<Int, Int, TransferTask?>,
    byType: Map<Int, List<TransferTask>>
) : Callback2<Int, TransferTask> {
    private val total = byType.values.sumOf { it.size }

    override fun accept(first: Int?, second: TransferTask?) {
        callback.onResult(total, if (second != null) 105 else first, second)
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
