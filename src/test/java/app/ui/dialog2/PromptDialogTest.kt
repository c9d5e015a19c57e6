package app.ui.dialog2

import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.widget.TextView
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The prompt dialog shows on its host; its confirm text closes it and runs onConfirm once. */
@RunWith(RobolectricTestRunner::class)
class PromptDialogTest {
    @Test
    fun confirmClosesAndRunsCallback() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        val dialog = PromptDialogFragment().apply { onConfirm = { confirmed++ } }
        dialog.show(activity.supportFragmentManager, "prompt")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(dialog.dialog!!.isShowing)
        dialog.dialog!!.findViewById<TextView>(R.id.yme).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, confirmed)
        assertFalse(dialog.isAdded)
    }
}
