package app.core.feature.selection

import app.selection.SerialExecutor
import app.selection.Task

/** Runs the recycle bin's item tasks one after another. */
class TaskDispatcher private constructor() {
    private val executor = SerialExecutor.create()

    fun dispatch(task: Task) = executor.execute(task)

    companion object {
        private val instance = TaskDispatcher()

        fun getInstance(): TaskDispatcher = instance
    }
}
