package com.app.ui

import android.app.Activity
import android.tkhctsio.lrctspower.R
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric

/** The days-event reminder row hands back a picked later date, refuses a past one, and clears with NO_TIME. */
@RunWith(RobolectricTestRunner::class)
class ReminderRowViewTest {
    @Test
    fun onlyLaterDatesAreHandedBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = ReminderRowView(activity).apply { visibility = View.GONE }
        activity.setContentView(row)
        val picked = mutableListOf<Long>()
        row.setClickCallback { picked.add(it) }
        row.visibility = View.VISIBLE

        val datePicker = findDatePicker(row.findViewById(R.id.reminder_container))!!
        val earlier = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) }
        datePicker.updateDate(earlier.get(Calendar.YEAR), earlier.get(Calendar.MONTH), earlier.get(Calendar.DAY_OF_MONTH))
        row.findViewById<View>(R.id.reminder_date).performClick()
        assertTrue(picked.isEmpty())

        val later = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) }
        datePicker.updateDate(later.get(Calendar.YEAR), later.get(Calendar.MONTH), later.get(Calendar.DAY_OF_MONTH))
        row.findViewById<View>(R.id.reminder_date).performClick()
        val day = Calendar.getInstance().apply { timeInMillis = picked.single() }
        assertEquals(later.get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_YEAR))

        row.findViewById<View>(R.id.reminder_clear).performClick()
        assertEquals(ReminderRowView.NO_TIME, picked.last())
    }

    private fun findDatePicker(view: View): DatePicker? = when (view) {
        is DatePicker -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findDatePicker(view.getChildAt(it)) }
        else -> null
    }
}
