package app.form.item

import android.graphics.drawable.Drawable

/** An installation package found on storage: the label and package name read from it, its file, date, icon and size. */
data class Track(
    val path: String,
    val packageName: String,
    val name: String,
    val date: Long,
    val icon: Drawable?,
    val size: Long,
    val sizeStr: String,
)
