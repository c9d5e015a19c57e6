package app.cache

import java.util.concurrent.CopyOnWriteArrayList

/** Runs the hooks registered to run once the SDK is initialised. */
object StartupHooks {
    private val hooks = CopyOnWriteArrayList<Runnable>()

    fun add(hook: Runnable) {
        hooks.add(hook)
    }

    fun run() {
        hooks.forEach { it.run() }
    }
}
