package app.core.feature.selection.task

import app.data.model.RecycledItem
import app.download.task.SecondaryTaskFactory
import app.selection.Task

/** Builds the task that restores a recycled item to the media store and drops it from the bin. */
class ItemTaskBuilder(private val item: RecycledItem) {
    fun build(): Task = SecondaryTaskFactory(item).createTask()
}
