package app.calendar.picker

import app.ad.model.config.AdConfig
import java.util.Date

/** The calendar picker's change listener: hands each date the wheels turn to to the caller's listener. */
class DateListener(private val listener: (Date) -> Unit) : AdConfig.DateChangeListener {
    override fun onDateChanged(date: Date) = CalendarHelper.callDateListener(listener, date)
}
