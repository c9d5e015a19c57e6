package app.core.framework.runtime.host.task

import java.util.concurrent.ConcurrentHashMap

/** Process-wide hand-over table: a page leaves an object under a key and the host it opens picks it up. */
class TaskQueue private constructor() {
    private val items = ConcurrentHashMap<String, Any>()

    fun get(key: String): Any? = items[key]

    // The same read under the name the loading page looks its flags up by.
    fun lookup(key: String): Any? = get(key)

    fun enqueue(key: String, value: Any) {
        items[key] = value
    }

    /** Picks up what was left under [key] and clears it. */
    fun take(key: String): Any? = items.remove(key)

    companion object {
        private val instance = TaskQueue()

        @JvmStatic
        fun getInstance(): TaskQueue = instance

        @JvmStatic
        fun getFlags(): TaskQueue = instance
    }
}
