package app.platform.core.logging.api

// Analytics sink for levels and events.
interface AdData {
    fun startLevel2(timelevel1: Int)
    fun finishLevel2(timelevel1: Int)
    fun trackEvent(eventname: String, params: Map<String, String>)
    fun failLevel2(timelevel1: Int)
    fun send(reqKey: String)
}
