/*
 * Immutable record of one item's metadata; duration is in milliseconds and the cover may be null.
 */
package app.form.item

import android.graphics.drawable.Drawable

data class AdData(
    val title: String,
    val url: String,
    val artist: String,
    val durationMs: Long,
    val cover: Drawable?,
    val sizeBytes: Long,
    val genre: String
)
