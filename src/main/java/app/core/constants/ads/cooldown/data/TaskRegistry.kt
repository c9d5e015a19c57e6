/*
 * A lazily created singleton that maps each CooldownBase subclass by its priority. Key 0 holds the
 * CooldownSelector and key 1 the ReadyIdsSource.
 */
package app.core.constants.ads.cooldown.data

import app.core.constants.ads.cooldown.CooldownBase
import app.core.constants.ads.cooldown.CooldownSelector
import app.core.constants.ads.cooldown.ReadyIdsSource

class TaskRegistry {

    private val INSTANCE_TABLE = HashMap<Int, CooldownBase>()

    init {
        register(CooldownSelector())
        register(ReadyIdsSource())
    }

    private fun register(task: CooldownBase) {
        // Tasks with equal priority share a key, and the later one replaces the earlier.
        INSTANCE_TABLE[task.priority()] = task
    }

    /**
     * The cast is unchecked, so the caller's T must match the task registered under that priority.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : CooldownBase> getTask(id: Int): T =
        INSTANCE_TABLE[id] as T

    companion object {
        private val lazyInstance = lazy { TaskRegistry() }

        fun getInstance(): TaskRegistry =
            lazyInstance.value
    }
}
