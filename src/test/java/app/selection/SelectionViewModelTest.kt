package app.selection

import android.os.Looper
import app.data.model.RecycledItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The recycle bin's selection: a tap toggles an item (matched by id), quick taps each count; select-all adds only the missing ones, deselect-all drops them. */
@RunWith(RobolectricTestRunner::class)
class SelectionViewModelTest {
    private val model = SelectionViewModel()
    private fun item(id: Long) = RecycledItem(id, "/bin/$id.jpg", 10L, "image/jpeg", 0L)
    private fun selected(): List<Long> { shadowOf(Looper.getMainLooper()).idle(); return model.selectedItems.value!!.map { it.recordId } }

    @Test
    fun toggleAndSelectAll() {
        model.toggleItem(item(1))
        assertEquals(listOf(1L), selected())
        model.toggleItem(RecycledItem(1, "/other.jpg", null, null, null))
        assertEquals(emptyList<Long>(), selected())

        model.toggleItem(item(2))
        selected()
        model.updateSelection(mutableListOf(item(1), item(2), item(3)), false)
        assertEquals(listOf(2L, 1L, 3L), selected())
        model.updateSelection(mutableListOf(item(1), item(3)), true)
        assertEquals(listOf(2L), selected())

        model.toggleItem(item(4))
        model.toggleItem(item(5))
        assertEquals(listOf(2L, 4L, 5L), selected())
    }
}
