package app.bigfont.zoom

import android.graphics.Color
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.didi.drouter.api.DRouter
import com.didi.drouter.store.RouterStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The route /big_font_zoom_screen/home/path opens the magnifier camera page on its zoom tab; the other tab switches the bar to brightness. */
@RunWith(RobolectricTestRunner::class)
class ZoomScreenRouteTest {
    @Test
    fun zoomScreenSwitchesTabs() {
        RouterStore.checkAndLoad("host", false)
        DRouter.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var fragment: Fragment? = null
        DRouter.build("/big_font_zoom_screen/home/path").start(activity) { fragment = it.fragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment is BackgroundRunner)
        val page = fragment as BackgroundRunner
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("screen", page.mode)
        assertEquals(100, page.cameraController.seekbar.max)
        page.showBrightness()
        assertEquals("brightness", page.mode)
        assertEquals(255, page.cameraController.seekbar.max)
        assertEquals(Color.WHITE, page.cameraController.previewView.rootView.findViewById<android.widget.TextView>(android.tkhctsio.lrctspower.R.id.qg4).currentTextColor)
    }
}
