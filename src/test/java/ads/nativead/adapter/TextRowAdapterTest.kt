package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.widget.FrameLayout
import android.widget.TextView
import app.constants.point.ServerEndpoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The text-row adapter inflates its data-bound row and shows each endpoint's path. */
@RunWith(RobolectricTestRunner::class)
class TextRowAdapterTest {
    @Test
    fun bindsPathIntoRow() {
        val adapter = TextRowAdapter()
        adapter.setItems(listOf(ServerEndpoint("h1", "/speed"), ServerEndpoint("h2", "/ping")))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, 1)
        assertEquals(2, adapter.itemCount)
        assertEquals("/ping", holder.itemView.findViewById<TextView>(R.id.label_text).text.toString())
    }
}
