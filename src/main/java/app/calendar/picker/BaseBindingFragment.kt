package app.calendar.picker

import android.view.View
import app.ad.model.config.AdConfig

/** The calendar picker's layout listener: hands the picker's view to the caller's listener. */
class BaseBindingFragment(private val listener: (View) -> Unit) : AdConfig.LayoutListener {
    override fun onLayout(view: View) = CalendarHelper.callViewListener(listener, view)
}
