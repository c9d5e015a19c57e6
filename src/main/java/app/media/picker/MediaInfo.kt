/*
 * One media entry, where duration defaults to -1, cover to null, and scale stays mutable.
 */
package app.media.picker

import android.net.Uri

data class MediaInfo(
    val name: String, val path: String,
    val uri: Uri, val length: Long,
    val duration: Long = -1, val cover: Uri? = null, var scale: Float = 1f
)
