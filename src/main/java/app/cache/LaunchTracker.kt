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

    /** The first launch has no stored launch time yet (initSdk stores it): AppBootstrap then defers the SDK (initAsync) until consent runs it. */
    class LaunchRecord(val launchTime: Long) {
        val isFirstLaunch: Boolean get() = launchTime <= 1000L
    }

    fun loadLaunchRecord() = LaunchRecord(SdkBootstrap.getLaunchTime())
}
