package app.download.task

import app.data.model.TaskRecord
import app.selection.Task

class AdData(private val record: TaskRecord.RecycledItem) {

    fun createTask(): Task {
        val holder = Task.Holder(record)
        return AdError2(holder)
    }
}
