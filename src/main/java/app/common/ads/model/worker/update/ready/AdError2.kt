package app.common.ads.model.worker.update.ready

/** Marks the session ready once adaptation has started (SessionInitializer); nothing in the first commit reads it yet. */
object AdError2 {
    @Volatile
    var isReady = false
        private set

    @JvmStatic
    fun notifyReady() {
        isReady = true
    }
}
