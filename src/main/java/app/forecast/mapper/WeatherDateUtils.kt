/*
 * Turns dates, calendars and raw weather readings into display text and numeric indices. Date
 * helpers format through formatDate with a pattern fetched from NativeStrings or Base64Decoder,
 * and day helpers compare DAY_OF_YEAR against the current clock. Numeric readings are clamped or
 * bucketed into an index that selects from the private tables at the bottom of the object, so each
 * table's order must match its index function. Code strings are matched against decoded constants,
 * and three parsers delegate to WeatherCodeParser; the object keeps no mutable state.
 */
package app.forecast.mapper

import android.annotation.SuppressLint
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object WeatherDateUtils {

    /**
     * The formatted text must be all digits within Int range, otherwise toInt throws
     * NumberFormatException.
     */
    fun parseDateNumber(date: Date): Int {
        val s = formatDate(date, NativeStrings.decodeString(byteArrayOf(), 226))
        return s.toInt()
    }

    /**
     * The round trip through Int drops leading zeros, so formatted text "0305" becomes "305";
     * non-numeric text throws.
     */
    fun dateNumberText(date: Date): String {
        val s = formatDate(date, Base64Decoder.decodeString(byteArrayOf(), 50))
        return s.toInt().toString()
    }

    fun numberText(value: Int): String = value.toString()

    /**
     * Branches are checked top to bottom and the first equal decoded key wins; a match pairs the
     * input itself with decoded text, while no match returns two decoded fallback strings, so the
     * first element is then not the input.
     */
    fun parseWindCode(value: CharSequence): Pair<String, String> {
        val zh = value.toString()
        return when (zh) {
            Base64Decoder.decodeString(byteArrayOf(), 166) -> value.toString() to NativeStrings.decodeString(byteArrayOf(), 11)
            Base64Decoder.decodeString(byteArrayOf(), 199) -> value.toString() to NativeStrings.decodeString(byteArrayOf(), 224)
            Base64Decoder.decodeString(byteArrayOf(), 140) -> value.toString() to NativeStrings.decodeString(byteArrayOf(), 96)
            Base64Decoder.decodeString(byteArrayOf(), 155) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 8)
            else -> NativeStrings.decodeString(byteArrayOf(), 141) to NativeStrings.decodeString(byteArrayOf(), 43)
        }
    }

    /**
     * Uses the same lookup rule as parseWindCode: a match keeps the input as the first element,
     * and anything else gets the decoded fallback pair.
     */
    fun parseSkyCode(value: CharSequence): Pair<String, String> {
        val zh = value.toString()
        return when (zh) {
            NativeStrings.decodeString(byteArrayOf(), 218) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 189)
            Base64Decoder.decodeString(byteArrayOf(), 226) -> value.toString() to NativeStrings.decodeString(byteArrayOf(), 252)
            NativeStrings.decodeString(byteArrayOf(), 152) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 98)
            Base64Decoder.decodeString(byteArrayOf(), 178) -> value.toString() to NativeStrings.decodeString(byteArrayOf(), 115)
            Base64Decoder.decodeString(byteArrayOf(), 250) -> value.toString() to NativeStrings.decodeString(byteArrayOf(), 134)
            Base64Decoder.decodeString(byteArrayOf(), 177) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 226)
            NativeStrings.decodeString(byteArrayOf(), 114) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 171)
            else -> NativeStrings.decodeString(byteArrayOf(), 211) to NativeStrings.decodeString(byteArrayOf(), 92)
        }
    }

    fun rangeOf(values: List<Int>): Pair<String, String> {
        // An empty list returns a decoded fallback pair instead of reading values[0], which would
        // throw.
        if (values.isEmpty()) return Base64Decoder.decodeString(byteArrayOf(), 221) to Base64Decoder.decodeString(byteArrayOf(), 128)
        var min = values[0]
        var max = values[0]
        // Single pass over the list; [3, -1, 7] ends with min -1 and max 7, giving ("-1", "7").
        for (v in values) {
            if (v > max) max = v
            if (v < min) min = v
        }
        return min.toString() to max.toString()
    }

    fun dayLabel(date: Calendar): String = formatDayLabel(date, false)
    fun relativeDayLabel(date: Calendar): String = formatDayLabel(date, true)
    fun isNearToday(date: Calendar): Boolean = isWithinDays(date, 2)
    /**
     * Only DAY_OF_YEAR is compared and the year is ignored; any earlier day gives a negative
     * difference and passes. With today at day 100, day 102 and days 2 gives 2 <= 2, so the result
     * is true.
     */
    fun isWithinDays(date: Calendar, days: Int): Boolean {
        val today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        val current = date.get(Calendar.DAY_OF_YEAR)
        return current - today <= days
    }

    /**
     * When compact is set, a day difference of -1, 0, 1 or 2 returns a fixed relative label; any
     * other difference, and every non-compact call, falls through to the weekday label.
     */
    fun formatDayLabel(date: Calendar, compact: Boolean): String {
        val now = Calendar.getInstance()
        if (compact) {
            val nowDay = now.get(Calendar.DAY_OF_YEAR)
            val dateDay = date.get(Calendar.DAY_OF_YEAR)
            when (dateDay - nowDay) {
                -1 -> return NativeStrings.decodeString(byteArrayOf(), 15)
                0 -> return NativeStrings.decodeString(byteArrayOf(), 251)
                1 -> return NativeStrings.decodeString(byteArrayOf(), 30)
                2 -> return NativeStrings.decodeString(byteArrayOf(), 199)
            }
        }
        // DAY_OF_WEEK yields 1 to 7, which the seven named branches cover, so the else branch is
        // reached only for an out-of-range value.
        val weekdayValue = date.get(Calendar.DAY_OF_WEEK)
        val prefix = when (weekdayValue) {
            Calendar.MONDAY -> Base64Decoder.decodeString(byteArrayOf(), 233)
            Calendar.TUESDAY -> Base64Decoder.decodeString(byteArrayOf(), 91)
            Calendar.WEDNESDAY -> NativeStrings.decodeString(byteArrayOf(), 95)
            Calendar.THURSDAY -> Base64Decoder.decodeString(byteArrayOf(), 249)
            Calendar.FRIDAY -> NativeStrings.decodeString(byteArrayOf(), 7)
            Calendar.SATURDAY -> Base64Decoder.decodeString(byteArrayOf(), 37)
            Calendar.SUNDAY -> Base64Decoder.decodeString(byteArrayOf(), 156)
            else -> NativeStrings.decodeString(byteArrayOf(), 180)
        }
        return prefix
    }

    /**
     * Clamps out-of-range input to the table ends: with 5 labels, -3 gives index 0 and 9 gives
     * index 4.
     */
    fun speedLabel(value: Int): String {
        val labels = speedLabels
        val index = when {
            value < 0 -> 0
            value >= labels.size -> labels.lastIndex
            else -> value
        }
        return labels[index]
    }

    /**
     * Same clamping as speedLabel, applied to speedValues.
     */
    fun speedValue(value: Int): String {
        val values = speedValues
        val index = when {
            value < 0 -> 0
            value >= values.size -> values.lastIndex
            else -> value
        }
        return values[index]
    }

    /**
     * Same clamping as speedLabel, applied to airQualityLabels.
     */
    fun airQualityLabel(value: Int): String {
        val labels = airQualityLabels
        val index = when {
            value < 0 -> 0
            value >= labels.size -> labels.lastIndex
            else -> value
        }
        return labels[index]
    }

    /**
     * levelLabel and levelValue share levelBucket, so levelLabels and levelValues must stay
     * parallel, with one entry for each of the six buckets.
     */
    fun levelLabel(value: Int): String {
        return levelLabels[levelBucket(value)]
    }

    fun levelValue(value: Int): Int {
        return levelValues[levelBucket(value)]
    }

    fun parseLevelCode(value: String): Int = WeatherCodeParser.getQuaternaryDrawable(value)
    /**
     * The first branch whose decoded key equals the input wins, and unmatched input returns a
     * decoded fallback pair rather than the input.
     */
    fun parseDayCode(value: CharSequence): Pair<String, String> {
        val zh = value.toString()
        return when (zh) {
            Base64Decoder.decodeString(byteArrayOf(), 212) -> value.toString() to NativeStrings.decodeString(byteArrayOf(), 189)
            NativeStrings.decodeString(byteArrayOf(), 81) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 109)
            NativeStrings.decodeString(byteArrayOf(), 144) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 187)
            NativeStrings.decodeString(byteArrayOf(), 2) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 232)
            NativeStrings.decodeString(byteArrayOf(), 28) -> value.toString() to NativeStrings.decodeString(byteArrayOf(), 209)
            NativeStrings.decodeString(byteArrayOf(), 144) -> value.toString() to NativeStrings.decodeString(byteArrayOf(), 24)
            NativeStrings.decodeString(byteArrayOf(), 52) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 73)
            Base64Decoder.decodeString(byteArrayOf(), 137) -> value.toString() to Base64Decoder.decodeString(byteArrayOf(), 181)
            else -> Base64Decoder.decodeString(byteArrayOf(), 241) to NativeStrings.decodeString(byteArrayOf(), 202)
        }
    }

    fun parseSpeedIndex(value: String): Int = WeatherCodeParser.getSecondaryDrawable(value)

    fun parseLevelIndex(value: String): Int = WeatherCodeParser.getTertiaryDrawable(value)

    // Parses a two-part clock string into minutes; missing or invalid parts count as 0.
    fun parseClockMinutes(value: String): Int {
        val text = value
        if (text.isEmpty()) return 0
        val parts = text.split(*charArrayOf())
        if (parts.size < 2) return 0
        val hour = parts[0].toIntOrNull() ?: 0
        val minute = parts[1].toIntOrNull() ?: 0
        // Parts 7 and 30 give 7 * 60 + 30 = 450; parts after the second are ignored.
        return hour * 60 + minute
    }

    /**
     * Uses the 24-hour field, so 13:05 gives 785, the same scale parseClockMinutes returns, and
     * the two results can be compared directly.
     */
    fun minutesOfDay(calendar: Calendar): Int {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
    }

    /**
     * beaufortIndex returns 0 to 12, so beaufortLabels needs 13 entries in that order.
     */
    fun beaufortLabel(value: Float): String {
        val labels = beaufortLabels
        val index = beaufortIndex(value)
        return labels[index]
    }

    // Binary search over the sorted compass sectors.
    fun directionName(degrees: Float): String {
        val value = degrees
        val sectors = directionSectors
        var low = 0
        var high = sectors.lastIndex
        while (low <= high) {
            // An unsigned shift halves the sum of the two non-negative indices.
            val mid = (low + high) ushr 1
            val range = sectors[mid]
            // The closed ranges share their endpoints, so the probe order decides a boundary
            // value: for 15, mid 4 (165..195) misses, high becomes 3, and mid 1 (15..75) matches,
            // giving sector 1 rather than sector 0.
            if (value in range) {
                return directionLabels[mid] + NativeStrings.decodeString(byteArrayOf(), 208)
            }
            if (value < range.start) high = mid - 1 else low = mid + 1
        }
        // Any value outside 0 to 360, such as a negative angle or NaN, matches no sector and ends
        // here.
        return NativeStrings.decodeString(byteArrayOf(), 22)
    }

    @SuppressLint("SimpleDateFormat")
    fun formatDate(date: Date, pattern: String = NativeStrings.decodeString(byteArrayOf(), 106)): String {
        return SimpleDateFormat(pattern).format(date)
    }

    /**
     * The upper bounds are exclusive: 49 gives 0, 120 gives 2, and any value from 300 up gives 5;
     * negative values fall into bucket 0.
     */
    fun levelBucket(value: Int): Int {
        return when {
            value < 50 -> 0
            value < 100 -> 1
            value < 150 -> 2
            value < 200 -> 3
            value < 300 -> 4
            else -> 5
        }
    }

    /**
     * The upper bounds are exclusive, so 5.5 gives 4; NaN fails every comparison and gives 12.
     */
    fun beaufortIndex(value: Float): Int {
        return when {
            value < 0.3f -> 0
            value < 1.6f -> 1
            value < 3.4f -> 2
            value < 5.5f -> 3
            value < 8.0f -> 4
            value < 10.8f -> 5
            value < 13.9f -> 6
            value < 17.2f -> 7
            value < 20.8f -> 8
            value < 24.5f -> 9
            value < 28.5f -> 10
            value < 32.7f -> 11
            else -> 12
        }
    }

    /**
     * These tables are read only through the index helpers above; each table's order must match
     * the index its helper produces.
     */
    private val speedLabels = listOf<String>()
    private val speedValues = listOf<String>()
    private val airQualityLabels = listOf<String>()
    private val levelLabels = arrayOf<String>()
    private val levelValues = intArrayOf()
    private val beaufortLabels = arrayOf<String>()
    private val directionLabels = listOf<String>()
    /**
     * The sectors are sorted and contiguous, which the binary search in directionName requires;
     * directionLabels is read at the same index, so it needs one label per sector.
     */
    private val directionSectors = listOf(0f..15f, 15f..75f, 75f..105f, 105f..165f, 165f..195f, 195f..255f, 255f..285f, 285f..345f, 345f..360f)
}
