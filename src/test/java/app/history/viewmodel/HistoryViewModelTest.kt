package app.history.viewmodel

import app.databinding.model.TreeNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The history list places an ad row after its first item and then after every third; the next page keeps the spacing. */
@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
    @Test
    fun placesAdRowsAtTheConfiguredSpacingAcrossPages() {
        val model = HistoryViewModelFactory().create(HistoryViewModel::class.java)
        val rows = { list: List<Any> -> list.map { if (it is TreeNode) "ad" + it.label else it } }

        assertEquals(listOf("a", "ad2", "b", "c", "d", "ad6", "e", "f"), rows(model.mergeItems(true, listOf("a", "b", "c", "d", "e", "f"))))
        assertEquals(listOf("g", "ad2", "h", "i", "j"), rows(model.mergeItems(false, listOf("g", "h", "i", "j"))))
        assertEquals(listOf("k", "ad2", "l"), rows(model.mergeItems(true, listOf("k", "l"))))
    }
}
