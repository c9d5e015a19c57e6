package app.databinding.post

import android.view.View
import app.log.core.TextPair
import app.log.core.ViewBundle
import com.daldavel.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Posts become feed rows (with images: the image row type); a tap on a row opens its post in the browser page. */
@RunWith(RobolectricTestRunner::class)
class PostSectionTest {
    @Test
    fun postsBecomeRowsThatOpenInBrowser() {
        val app = RuntimeEnvironment.getApplication()
        val withImage = PostItem().apply { title = "First"; url = "http://127.0.0.1/1"; images = "http://127.0.0.1/1.png" }
        val plain = PostItem().apply { title = "Second"; url = "http://127.0.0.1/2" }
        val section = PostSection("news")
        section.buildCells(TextPair("news", "Top"), listOf(withImage, plain))

        val cells = section.cells!!
        assertEquals(listOf("First", "Second"), cells.map { it.link })
        assertEquals(listOf(1, 0), cells.map { it.type })
        assertEquals(TextPair("news", "Top"), section.info)

        val row = View(app)
        cells[0].observer!!.accept(ViewBundle(row, listOf(row), emptyList()))
        row.performClick()
        assertEquals(WebViewActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
