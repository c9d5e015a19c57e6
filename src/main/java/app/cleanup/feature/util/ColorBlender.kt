package app.cleanup.feature.util

import androidx.core.graphics.ColorUtils

/** Mixes two colours: [fraction] 0 gives [from], 1 gives [to]. */
object ColorBlender {
    fun blend(fraction: Float, from: Int, to: Int): Int = ColorUtils.blendARGB(from, to, fraction.coerceIn(0f, 1f))
}
