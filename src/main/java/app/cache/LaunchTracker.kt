package app.cache

/** Records the steps of the SDK's launch, in order. */
object LaunchTracker {
    private val steps = mutableListOf<String>()

    private fun mark(step: String) = synchronized(steps) { steps.add(step) }

    fun prepare() {
        synchronized(steps) { steps.clear() }
        mark("prepare")
    }

    fun onAppInfoReady() = mark("appInfo")

    fun onWorkersScheduled() = mark("workers")

    fun onFirstLaunch() = mark("firstLaunch")

    fun getSteps(): List<String> = synchronized(steps) { steps.toList() }
}
