/*
 * Immutable description of a message with its title, duration, dismissibility and result callback.
 */
package app.callback

import app.feature.media.model.ResultCallback

data class MessageState(
    val title: String,
    val durationMs: Long,
    val dismissible: Boolean,
    val action: ResultCallback<StringDecoder<Boolean>>
)
