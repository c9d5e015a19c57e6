// Date helpers of the days-event page and the grouped list: days left until a time and its date text.
package app.calendar.picker

object DateUtils {
    fun countDays(time: Long): Int = BackgroundRunner.getDaysUntil(time)

    fun formatDate(time: Long): String = BackgroundRunner.formatTime(time)

    fun formatNow(time: Long): String = BackgroundRunner.formatTime(time)
}
