package com.zenratia.daysevent

import android.tkhctsio.lrctspower.R
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaysEventInputViewTest {
    @Test
    fun enteredNameIsSubmitted() {
        val view = DaysEventInputView(RuntimeEnvironment.getApplication())
        val events = mutableListOf<Int>()
        view.clickEvent = { events += it }
        view.findViewById<EditText>(R.id.days_event_input).setText("Trip")
        view.findViewById<android.view.View>(R.id.days_event_submit).performClick()
        view.findViewById<android.view.View>(R.id.days_event_cancel).performClick()
        assertEquals("Trip", view.daysEventName)
        assertEquals(listOf(DaysEventInputView.SUBMIT, DaysEventInputView.CANCEL), events)
    }
}
