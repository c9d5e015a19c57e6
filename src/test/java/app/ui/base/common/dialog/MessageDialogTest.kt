package app.ui.base.common.dialog

import android.tkhctsio.lrctspower.R
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The build's resources (style idk, layout abq) meet the first commit's loading dialog. */
@RunWith(RobolectricTestRunner::class)
class MessageDialogTest {
    @Test
    fun showsMessageAndHidesItWhenEmpty() {
        val dialog = MessageDialog(RuntimeEnvironment.getApplication())
        dialog.setMessage("Loading")
        dialog.show()
        ShadowLooper.idleMainLooper()
        val message = dialog.findViewById<TextView>(R.id.x6u)
        assertEquals("Loading", message.text.toString())
        assertEquals(View.VISIBLE, message.visibility)
        dialog.setMessage("")
        assertEquals(View.GONE, message.visibility)
        assertTrue(dialog.isShowing)
    }
}
