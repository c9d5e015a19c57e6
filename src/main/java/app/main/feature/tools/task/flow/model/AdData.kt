package app.main.feature.tools.task.flow.model

import android.graphics.drawable.Drawable

/** The app the install panel found: its name, package, icon and the size of its package file (bytes and as text). */
data class AdData(
    val appName: String,
    val filePath: String,
    val label: String,
    val time: Long,
    val icon: Drawable?,
    val fileSize: Long,
    val sizeText: String,
)
