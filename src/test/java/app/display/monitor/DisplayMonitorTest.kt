package app.display.monitor

import android.content.Intent
import android.os.Looper
import app.background.io.AppContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen monitor registers its receiver once and tells its listeners of a screen change once per debounce window. */
@RunWith(RobolectricTestRunner::class)
class DisplayMonitorTest {
    @Test
    fun screenBroadcastNotifiesListenersOnce() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val monitor = DisplayMonitor.getInstance()
        monitor.register(app)
        monitor.register(app)
        val mine = shadowOf(app).registeredReceivers.filter { it.broadcastReceiver.javaClass.enclosingClass == DisplayMonitor::class.java }
        assertEquals(1, mine.size)

        val states = mutableListOf<Boolean>()
        monitor.addListener { states += it }
        val screen = Intent(mine[0].intentFilter.getAction(0))
        app.sendBroadcast(screen)
        app.sendBroadcast(screen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, states.size)
    }
}
