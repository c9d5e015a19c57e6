package app.progress.adapter

import android.tkhctsio.lrctspower.R
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.drawer.model.AppTrafficInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An app's row shows its package and its foreground and background use as elapsed time. */
@RunWith(RobolectricTestRunner::class)
class AvatarInfoAdapterTest {
    @Test
    fun rowShowsPackageAndUseTimes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = AvatarInfoAdapter()
        list.adapter = adapter
        adapter.setList(listOf(AppTrafficInfo("com.example.app", null, 10001,
            foregroundTime = 65_000L, backgroundTime = 3_725_000L)))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        val row = list.getChildAt(0)
        assertEquals("com.example.app", row.findViewById<TextView>(R.id.name).text.toString())
        assertEquals("01:05", row.findViewById<TextView>(R.id.email).text.toString())
        assertEquals("1:02:05", row.findViewById<TextView>(R.id.status).text.toString())
    }
}
