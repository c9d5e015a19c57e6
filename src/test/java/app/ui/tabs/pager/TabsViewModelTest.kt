package app.ui.tabs.pager

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The tabs page's view model, made by the page's factory, posts the content feed's tabs of a page type: twelve for
 * type 0, eight for type 2, none for another type (the page then shows its retry view).
 */
@RunWith(RobolectricTestRunner::class)
class TabsViewModelTest {
    @Test
    fun postsTheFeedTabsOfEachPageType() {
        val model = ResultCallback().create(TabsViewModel::class.java)
        val sizes = listOf(0, 2, 1).map { type ->
            model.loadTabs(type)
            shadowOf(Looper.getMainLooper()).idle()
            val result = model.resultLiveData.value!!
            assertTrue(result.isDefaultTag())
            result.payload!!.size
        }
        assertEquals(listOf(12, 8, 0), sizes)
    }
}
