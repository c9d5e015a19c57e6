package app.model.base

import app.data.repository.ItemRepository2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The item picker's model adds each kept card's size to its total at once, from the moment it is made. */
@RunWith(RobolectricTestRunner::class)
class TimerViewModelTest {
    @Test
    fun sizesAddUpRightAfterCreation() {
        val model = TimerViewModel(ItemRepository2())
        model.addTime(5)
        model.addTime(7)
        assertEquals(12L, model.timerValue.value)
    }
}
