/*
 * Date helpers over java.util Calendar, Date and SimpleDateFormat in the device's default time
 * zone: weekday names, pattern formatting under the China locale, and a day countdown to a
 * timestamp. Each call builds its own Calendar or formatter, so calls share no mutable state.
 */
package app.calendar.picker

import app.codec.Base64Decoder
import app.device.AppLogger
import com.x.t.NativeStrings
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale

 object BackgroundRunner {

    @JvmField
    val PRIMARY_PATTERN: String = Base64Decoder.decodeString(byteArrayOf(), 206)

    @JvmField
    val SECONDARY_PATTERN: String = NativeStrings.decodeString(byteArrayOf(), 143)

    @JvmField
    val TERTIARY_PATTERN: String = Base64Decoder.decodeString(byteArrayOf(), 47)

    @JvmField
    val QUATERNARY_PATTERN: String = Base64Decoder.decodeString(byteArrayOf(), 109)

    // 方法返回指定时间是星期几的字符串
    // safeTime：要计算的时间戳（毫秒）
     fun getWeekDay(safeTime: Long): String {
        // 定义数组，存放星期名称
        val day = arrayOf<String>()
        // 获取日历实例
        val calendar = Calendar.getInstance()
        // 设置日历时间为 safeTime（转换成日期对象）
        calendar.time = Date(safeTime)
        // 获取该时间是星期几：
        // SUNDAY = 1, MONDAY = 2 … 所以要 -1 才能变成数组下标
        val index = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // 防止 index = -1 时数组越界，如果小于 0 就安全赋为 0
        // 防止 index 越界
        val safeIndex = if (index >= 0) index else 0
        // 用 day[index] 获取对应的星期名称
        return day[safeIndex]
    }

    // returns today WeekDay name
    fun getTodayWeekDay(): String {
        val day = arrayOf<String>()
        // 获取日历实例
        val calendar = Calendar.getInstance()
        val index = calendar.get(Calendar.DAY_OF_WEEK) - 1
        // 防止 index 越界
        val safeIndex = if (index >= 0) index else 0
        return day[safeIndex]
    }

    fun formatTime(safeTime: Long, formatPattern: String = NativeStrings.decodeString(byteArrayOf(), 33)): String {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe; the
        // fixed locale keeps names the same on every device.
        val sdf = java.text.SimpleDateFormat(formatPattern, Locale.CHINA)
        return sdf.format(Date(safeTime))
    }



    fun getDaysUntil(safeTime: Long): Int {
        val exactMs = safeTime - Date().time
        val exactDays = exactMs / (1000.0 * 60 * 60 * 24)

        //  四舍五入到 1 位小数，再取整数部分
        val d = exactDays
        // Rounding to one decimal and then truncating only lifts values within 0.05 of the next
        // day: 2.96 days gives 3, 2.94 gives 2, and -0.3 gives 0.
        val roundedDays = BigDecimal(exactDays).setScale(1, BigDecimal.ROUND_HALF_UP)

        val result = roundedDays.toInt()

        AppLogger.logVerbose(
            Base64Decoder.decodeString(byteArrayOf(), 145),
            NativeStrings.decodeString(byteArrayOf(), 165) + exactMs + Base64Decoder.decodeString(byteArrayOf(), 38)
                    + d + Base64Decoder.decodeString(byteArrayOf(), 238) + result
        )

        // Timestamps already in the past clamp to 0 instead of giving a negative count.
        return if (result < 0) 0 else result
    }

    fun formatNow(formatPattern: String = NativeStrings.decodeString(byteArrayOf(), 85)): String {
        val sdf = java.text.SimpleDateFormat(formatPattern, Locale.CHINA)
        return sdf.format(Date())
    }
}
