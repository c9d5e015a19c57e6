// Sends a batch of event parameters under one event name, through the app's event sender.
package app.events.upload

import app.cache.Transmitter

object EventUploader {
    @JvmStatic
    fun sendBatch(name: String, params: Map<String, String>) = Transmitter.sendMap(name, params)
}
