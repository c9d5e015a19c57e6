package app.settings.store

import android.util.Log
import app.cache.Transmitter

/** Usage events of the feature pages: named events go to the transmitter, the rest to the log. */
object AnimationQueue {
    private const val TAG = "AnimationQueue"

    @JvmField
    val instance: AnimationQueue = this

    private fun log(event: String, vararg values: Any?) {
        Log.i(TAG, event + values.joinToString(prefix = " ", separator = " "))
    }

    object Binding {
        fun bind(key: Any?, mode: Any?) = log("bind", key, mode)
    }

    object AdInitListener {
        fun onContentBound() = log("contentBound")
        fun onPlaceClicked() = log("placeClicked")
        fun record(vararg values: Any?) = log("record", *values)
    }

    @JvmField
    val binding = Binding

    @JvmField
    val adInitListener = AdInitListener

    @JvmStatic fun enqueue(name: String) = Transmitter.send2(name)
    @JvmStatic fun report(name: String) = Transmitter.send2(name)
    @JvmStatic fun reportFailure(name: String) = Transmitter.send2(name)
    @JvmStatic fun trackEngagement(name: String) = Transmitter.send2(name)
    @JvmStatic fun record(name: String, value: String) = Transmitter.sendMap(name, mapOf(name to value))
    @JvmStatic fun trackAdShown(name: String, type: String) = Transmitter.sendMap(type, mapOf(type to name))
    @JvmStatic fun info(label: String) = log("info", label)
    @JvmStatic fun warn(label: String) { Log.w(TAG, label) }
    @JvmStatic fun onBubbleTapped() = log("bubbleTapped")
    @JvmStatic fun reset() = log("reset")
    @JvmStatic fun reportSelection(id: Any?, title: Any?) = log("selection", id, title)
    @JvmStatic fun saveSelection(id: Any?, title: Any?) = log("saveSelection", id, title)
    fun enqueueStart(id: Any?, name: Any?) = log("start", id, name)
    fun enqueueSuccess(id: Any?, name: Any?) = log("success", id, name)
    fun onStart(key: Any?, title: Any?) = log("start", key, title)
    fun onSuccess(key: Any?, title: Any?) = log("success", key, title)
    fun logDetail(tag: String, detail: String) { Log.d(tag, detail) }
    fun addAnimation(key: Any?, title: Any?) = log("start", key, title)
    fun enqueueAnimation(key: Any?, title: Any?) = log("success", key, title)
    fun resetState() = log("reset")
    fun clearQueue() = log("clear")
    fun logEvent(name: String, value: String) = Transmitter.sendMap(name, mapOf(name to value))
}
