package ads.nativead.adapter

import android.tkhctsio.lrctspower.R
import android.widget.FrameLayout
import android.widget.TextView
import android.view.View
import android.view.LayoutInflater
import app.constants.point.Action
import app.constants.point.ConnectionProfile
import app.constants.point.ServerEndpoint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The list adapters inflate their data-bound rows: an endpoint's path, a finished step's label and mark. */
@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {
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

    @Test
    fun marksFinishedStep() {
        val adapter = StatusAdapter()
        adapter.setItems(listOf(Action("scan") { true }.apply { state = Action.STATE_THIRD }))
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 0)
        assertEquals("scan", holder.itemView.findViewById<TextView>(R.id.label_text).text.toString())
        assertEquals(View.VISIBLE, holder.itemView.findViewById<View>(R.id.done_icon).visibility)
    }

    @Test
    fun bindsProfileLabelThroughModel() {
        val context = RuntimeEnvironment.getApplication()
        val binder = SectionAdapter()
        val holder = binder.onCreateViewHolder(LayoutInflater.from(context), FrameLayout(context))
        binder.onBindViewHolder(holder, ConnectionProfile(type = 1, label = "5 GHz"))
        assertEquals("5 GHz", holder.itemView.findViewById<TextView>(R.id.label_text).text.toString())
    }
}
