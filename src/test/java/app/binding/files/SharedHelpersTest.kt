package app.binding.files

import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import app.core.AppContextHolder
import app.prefs.StorageFacade
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Shared helpers: spans land on the target text, the holder gives the running app, storage round-trips. */
@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {
    @Test
    fun helpersWork() {
        val text = SpanHighlighter.highlightColorBold("save 12 MB now", arrayOf("12 MB"), 0xFFFF0000.toInt(), true)
        val color = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(5, text.getSpanStart(color))
        assertEquals(10, text.getSpanEnd(color))
        assertEquals(1, text.getSpans(0, text.length, StyleSpan::class.java).size)

        assertSame(RuntimeEnvironment.getApplication(), AppContextHolder.getContext())

        StorageFacade.putLong("k", 42L)
        assertEquals(42L, StorageFacade.getLong2("k", 0L))
    }
}
