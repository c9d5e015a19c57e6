/*
 * Decides whether something should be shown on the app's launch day, caching the yes/no answer for
 * three hours. shouldShow loads the launch time and compares it with now through
 * elapsedDaysCapped, which delegates the day arithmetic to calendarDaysBetween.
 */
package app.assets.browser

import app.binding.files.ExpiringCache
import app.binding.logging.Logger
import app.cache.SdkBootstrap
import com.x.t.NativeStrings
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DailyGate {
  private val cache = ExpiringCache<Boolean>(TimeUnit.HOURS.toMillis(3L))


  fun shouldShow(): Boolean {
    // On a cache miss this blocks until the launch time loads. The result is true only when fewer
    // than one day has elapsed, for example on the same day of the same year. A timestamp in a
    // different year counts as 365 days, so it gives false.
    if (cache.get() == null) {
      val createTime = SdkBootstrap.loadLaunchTime()
        .blockingGet()

      val isFirstTime  = elapsedDaysCapped(
        createTime,
        System.currentTimeMillis()
      ) < 1
      cache.set(isFirstTime)
      return isFirstTime
    }

    return cache.get()!!
  }

  fun passesPercentChance(percent: Int): Boolean {
    // The random value ranges over 0..99, so a percent of 30 passes for 30 of the 100 values, 0
    // never passes, and 100 or more always passes.
    val randomNumber = (Math.random() * 100).toInt()
    return randomNumber < percent
  }


  /**
   * Number of days between two timestamps by day of year; 365 when they fall in different years.
   */
  fun calendarDaysBetween(startTime: Long, endTime: Long): Int {
    val calStart = Calendar.getInstance()
    val calEnd = Calendar.getInstance()
    calStart.timeInMillis = startTime
    calEnd.timeInMillis = endTime

    val startDay = calStart[Calendar.DAY_OF_YEAR]
    val endDay = calEnd[Calendar.DAY_OF_YEAR]
    return if (calStart[Calendar.YEAR] != calEnd[Calendar.YEAR]) {
      365
    } else {
      if (startDay == endDay) {
        0
      } else {
        abs(endDay - startDay)
      }
    }
  }

  fun elapsedDaysCapped(startTime: Long, endTime: Long): Int {
    // Timestamps below 1000 ms, or an end not after the start, count as zero days, which makes
    // shouldShow return true.
    if (startTime < 1000) return 0
    if (endTime <= startTime) return 0

    val elapsedDays = calendarDaysBetween(startTime, endTime)
    Logger.setTag(NativeStrings.decodeString(byteArrayOf(), 206) + elapsedDays)
    if (elapsedDays > 0) return elapsedDays

    return 0
  }

}
