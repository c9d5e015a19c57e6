package app.calendar.picker

import android.text.format.DateUtils

/** Shows a usage duration in milliseconds as elapsed time (MM:SS, or H:MM:SS past an hour). */
object TextFormatter {
    @JvmStatic
    fun format(durationMs: Long): String = DateUtils.formatElapsedTime(durationMs / 1000)
}
