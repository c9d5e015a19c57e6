package app.log

// The app's current log sink.
object LogDispatcher {
    @JvmStatic
    fun logger(): Logger = AdData.instance
}
