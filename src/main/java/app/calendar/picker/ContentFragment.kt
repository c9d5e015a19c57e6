package app.calendar.picker

import android.view.View
import app.ad.model.config.AdConfig
import java.util.Date

/** The calendar picker's select listener: hands a confirmed date and its view to CalendarHelper.onDateView. */
object ContentFragment : AdConfig.DateSelectListener {
    override fun onDateSelect(date: Date, view: View?) {
        if (view != null) CalendarHelper.onDateView(date, view)
    }
}
