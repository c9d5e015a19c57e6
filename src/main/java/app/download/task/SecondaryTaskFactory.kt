package app.download.task

import app.data.model.TaskRecord
import app.selection.Task

class SecondaryTaskFactory(private val record: TaskRecord.RecycledItem) {

    fun createTask(): Task {
        val holder = Task.Holder(record)
        return SecondaryCleanupTask(holder)
    }
}
