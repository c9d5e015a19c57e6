/*
 * Wraps a recycled item in a holder and returns an AdError2 task for it.
 */
package app.download.task

import app.data.model.RecycledItem
import app.selection.Task

class AdData(private val record: RecycledItem) {

    fun createTask(): Task {
        val holder = Task.Holder(record)
        return AdError2(holder)
    }
}
