// The date picker's options, as CalendarHelper.createAd sets them: which wheels show, where they start, whom
// the picker tells. Texts, colours and sizes are kept for the picker's layout.
package app.ad.model.config

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.util.Calendar
import java.util.Date

class AdConfig(val type: Int) {
    /** Told the picked date, with the picker's view, when the date is confirmed. */
    fun interface DateSelectListener {
        fun onDateSelect(date: Date, view: View?)
    }

    /** Binds the views of the picker's own layout. */
    fun interface LayoutListener {
        fun onLayout(view: View)
    }

    /** Told each date the wheels are turned to. */
    fun interface DateChangeListener {
        fun onDateChanged(date: Date)
    }

    var context: Context? = null
    var mediaIds: DateSelectListener? = null
    var enable = false
    var startDate: Calendar? = null
    var layoutId = 0
    var initAdapter: LayoutListener? = null
    var onDateSelected: DateChangeListener? = null
    var visibleItems = 0
    var showHeader = false
    var titleColor = 0
    var shadowColor = 0

    /** Year, month, day, hour, minute, second: which wheels show. */
    var visibleFields = BooleanArray(6)
    var titleText = ""
    var cancelText = ""
    var confirmText = ""
    var yearText = ""
    var monthText = ""
    var dayText = ""
    var scale = 0f

    /** 0 leaves a bound open. */
    var startYear = 0
    var endYear = 0
    var startMonth = 0
    var endMonth = 0
    var startDay = 0
    var endDay = 0
    var isLunar = false
    var dividerColor = 0
    var itemTextSize = 0
    var container: ViewGroup? = null
    var isCircular = false
}
