package app.sync.progress

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.cleaner.plugin.impl.base.banner.ItemListDialog
import app.constants.point.Ticket
import java.net.ServerSocket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The item list entry's first step, the sync progress page, shown as the step host shows it (showInline): it tests each
 * target in turn, ranks one that answers by its connect time and one that refuses with -1, shows 100 % and reports the
 * step done. (The entry's own config parses a hidden colour and throws, so the host can't reach it by its type.)
 */
@RunWith(RobolectricTestRunner::class)
class ProgressPageTest {
    @After
    fun clearTargets() {
        ProgressViewModel.targets = emptyList()
    }

    @Test
    fun progressPageRanksEachTargetAndReportsTheStepDone() {
        val server = ServerSocket(0)
        val refused = ServerSocket(0).apply { close() }.localPort
        ProgressViewModel.targets = listOf(
            Ticket(0, "open", "127.0.0.1:${server.localPort}", -1),
            Ticket(0, "closed", "127.0.0.1:$refused", -1)
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(container)
        var done: Boolean? = null

        ItemListDialog().showInline(activity, container) { done = it }
        val end = System.currentTimeMillis() + 10000
        while (done == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        server.close()

        val page = activity.supportFragmentManager.fragments.single() as ProgressFragment
        val ranks = page.binding.recyclerView.let { list -> (list.adapter as com.drakeet.multitype.MultiTypeAdapter).items.map { (it as Ticket).rank } }
        assertEquals(true, done)
        assertTrue(ranks[0] >= 0)
        assertEquals(-1, ranks[1])
        assertEquals("100%", page.binding.percentView.text.toString())
    }
}
