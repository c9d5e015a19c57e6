package app.cleanup.feature.track.event

import app.cache.Transmitter

/** The clean page's usage events (shown, clean tapped, result), sent through the app's event channel under names of ours. */
object EventTracker {
    fun logShow(scene: String, title: String) = Transmitter.sendMap("clean_show", mapOf("scene" to scene, "title" to title))

    fun logCleanClick(source: String) = Transmitter.sendMap("clean_click", mapOf("source" to source))

    fun logResult(source: String, size: String) = Transmitter.sendMap("clean_result", mapOf("source" to source, "size" to size))
}
