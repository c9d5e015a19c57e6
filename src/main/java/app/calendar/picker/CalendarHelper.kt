/*
 * Gathers helpers for a date picker: passing views and dates to callbacks, setting the layout
 * weights of a picker row, saving and loading a ResultCallback as JSON text, and building a
 * configured AdData. The save and load methods share no state in this object, since both go
 * through CacheCleanPage and DimensionHelper. createAd is the only method here that wires the two
 * callbacks into the config.
 */
package app.calendar.picker

import android.content.Context
import android.graphics.Color
import android.tkhctsio.lrctspower.R
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ad.model.config.AdConfig
import app.ad.model.data.AdData
import app.codec.Base64Decoder
import app.drawer.model.ResultCallback
import com.x.t.NativeStrings
import java.util.Calendar
import java.util.Date

object CalendarHelper {

    private val AdOpenType = Base64Decoder.decodeString(byteArrayOf(), 102)


    fun callViewListener(listener: (View) -> Unit, view: View) {
        listener(view)
    }

    fun callDateListener(listener: (Date) -> Unit, date: Date) {
        listener(date)
    }

    fun onDateView(date: Date, view: View) {
    }

    /**
     * Child 0 gets mainWeight and every later child gets timeWeight; with mainWeight 2, timeWeight
     * 1 and three children, the first child takes 2 of 4 weight units of leftover space.
     */
    fun setWeights(main: View, mainWeight: Float, timeWeight: Float) {
        // The row must exist in main, or a NullPointerException with a decoded message is thrown
        // before any weight changes.
        val mainLl = main.findViewById<ViewGroup>(R.id.qlq)
            ?: throw NullPointerException(NativeStrings.decodeString(byteArrayOf(), 143))

        // 主日期
        mainLl.getChildAt(0).let {
            (it.layoutParams as LinearLayout.LayoutParams).weight = mainWeight
            // Assigning the same params back calls setLayoutParams, which requests a new layout so
            // the new weight takes effect.
            it.layoutParams = it.layoutParams
        }

        // 时间
        for (i in 1 until mainLl.childCount) {
            (mainLl.getChildAt(i).layoutParams as LinearLayout.LayoutParams).weight =
                timeWeight
            mainLl.getChildAt(i).layoutParams = mainLl.getChildAt(i).layoutParams
        }
    }

    /**
     * The value is turned into JSON text and stored as a string under a decoded key.
     */
    fun saveResult(value: ResultCallback) {
        CacheCleanPage.putString(
            Base64Decoder.decodeString(byteArrayOf(), 173),
            DimensionHelper.toJson(value),
        )
    }

    /**
     * Returns null when no string is stored, when it is empty, or when Gson fails to parse it, so
     * a bad entry never throws to the caller.
     */
    fun getResult(): ResultCallback? {
        return CacheCleanPage.getString(
            NativeStrings.decodeString(byteArrayOf(), 184)
        )
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                try {
                    DimensionHelper.gson.fromJson(it, ResultCallback::class.java)
                } catch (_: Exception) {
                    null
                }
            }
    }


    // 创建日历

    fun createAd(
        context: Context,
        interval: Calendar,
        container: ViewGroup,
        listener: (View) -> Unit,
        onDateSelected: (Date) -> Unit
    ): AdData {
        val config = AdConfig(2).apply {
            this.context = context
            mediaIds = ContentFragment
            enable = true
            startDate = interval
            layoutId = R.layout.g45
            // The view listener and the date callback are wrapped before the config stores them.
            initAdapter = BaseBindingFragment(listener)
            this.onDateSelected = DateListener(onDateSelected)
            visibleItems = 13
            showHeader = true
            titleColor = Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 124))
            shadowColor = Color.BLACK
            // Only the first three of the six field flags are turned on.
            visibleFields = booleanArrayOf(true, true, true, false, false, false)
            titleText = Base64Decoder.decodeString(byteArrayOf(), 172)
            cancelText = NativeStrings.decodeString(byteArrayOf(), 110)
            confirmText = Base64Decoder.decodeString(byteArrayOf(), 43)
            yearText = NativeStrings.decodeString(byteArrayOf(), 204)
            monthText = NativeStrings.decodeString(byteArrayOf(), 46)
            dayText = NativeStrings.decodeString(byteArrayOf(), 230)
            scale = 3f
            startYear = 0
            endYear = 0
            startMonth = 0
            endMonth = 0
            startDay = 0
            endDay = 0
            isLunar = false
            dividerColor = Color.parseColor(NativeStrings.decodeString(byteArrayOf(), 6))
            itemTextSize = 5
            this.container = container
            isCircular = false
        }
        // The returned object is set not to cancel, either by itself or on a touch outside it.
        return AdData(config).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }
}
