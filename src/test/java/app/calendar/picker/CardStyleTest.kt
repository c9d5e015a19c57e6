package app.calendar.picker

import app.drawer.model.PricedItem
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The ledger keeps its entries in the store; a reload shows only this month's, the largest count first. */
@RunWith(RobolectricTestRunner::class)
class CardStyleTest {
    @Test
    fun reloadShowsThisMonthsEntriesByCount() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val month = CardStyle.currentDateParts()[1]
        val other = if (month == "1") "2" else "1"
        val small = PricedItem("a", BigDecimal("1.5"), 1, "food", "", "lunch", month)
        val large = PricedItem("b", BigDecimal("2.5"), 3, "food", "", "dinner", month)
        CardStyle.addEntry(small)
        CardStyle.addEntry(PricedItem("c", BigDecimal("9"), 5, "rent", "", "flat", other))
        CardStyle.addEntry(large)

        CardStyle.loadEntriesFromStore()

        val shown = CardStyle.liveEntries.value!!
        assertEquals(listOf(large, small), shown)
        assertEquals(BigDecimal("4.0"), CardStyle.totalAmount(shown))
    }
}
