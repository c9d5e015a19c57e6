package app.task.queue

import app.ads.config2.ConfigStore

/** The values the session launcher reads by key: the app config's key/value settings. */
object QueueStore {
    @JvmStatic
    fun current(): Map<String, String> = ConfigStore.getAll().orEmpty()
}
