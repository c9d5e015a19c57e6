package app.ui.daysevent.model

import app.drawer.model.ResultCallback
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An entered days event is stored through CalendarHelper and a new page's model loads it back. */
@RunWith(RobolectricTestRunner::class)
class DaysEventViewModelTest {
    @Test
    fun enteredEventIsLoadedByNextPage() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        DaysEventViewModel().addReminder(ResultCallback("Trip", 1_700_000_000_000L))
        val next = DaysEventViewModel()
        next.loadData()
        assertEquals(ResultCallback("Trip", 1_700_000_000_000L), next.items.value)
    }
}
