package app.main.feature.repository

import app.core.feature.selection.TaskDispatcher

/** Where the preview page queues the recycle bin's item tasks: the bin's one task dispatcher. */
object AdPool {
    object Drainer {
        fun get(): TaskDispatcher = TaskDispatcher.getInstance()
    }
}
