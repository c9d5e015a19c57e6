/** Day arithmetic of the recycle bin's expiry task. */
package app.data.actions

import java.util.concurrent.TimeUnit

object DateUtils {
    fun daysSince(time: Long?): Long = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - (time ?: 0L))
}
