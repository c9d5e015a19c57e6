package app.core.framework.runtime.host.task

import java.util.concurrent.ConcurrentHashMap

/** Process-wide hand-over table: a page leaves an object under a key and the host it opens picks it up. */
class TaskQueue private constructor() {
    private val items = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = items[key]

    companion object {
        private val instance = TaskQueue()

        @JvmStatic
        fun getInstance(): TaskQueue = instance
    }
}
