package app.ui.guide

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The selection dialog's sync runs on, and reports to its listener, after the user has left the screen. */
@RunWith(RobolectricTestRunner::class)
class ItemListDialogTest {
    @Test
    fun syncFinishingAfterTheScreenIsLeftStillReports() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val dialog = ItemListDialog.create4()
        var deleted = 0
        dialog.setListener(object : ItemListDialog.Listener {
            override fun onConfirm() {}
            override fun delete() { deleted++ }
        })
        dialog.show(controller.get().supportFragmentManager, "items")
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireDialog().findViewById<View>(android.tkhctsio.lrctspower.R.id.item_list_sync).performClick()
        controller.pause().stop().destroy()
        val end = System.currentTimeMillis() + 5000
        while (deleted == 0 && System.currentTimeMillis() < end) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, deleted)
    }
}
