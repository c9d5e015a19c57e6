package app.init

import android.content.Intent
import android.os.Looper
import app.binding.files.ConnectivityMonitor
import app.display.monitor.DisplayMonitor
import com.reyun.tracking.sdk.Tracking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Application's start registers the start-up parts; each reacts. The parts are process singletons that register
 * once, so this class runs in a sandbox of its own (a config of its own), as the program runs in a new process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.init"])
class StartupPartsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun receiverOf(owner: Class<*>) =
        shadowOf(app).registeredReceivers.single { it.broadcastReceiver.javaClass.enclosingClass == owner }

    @Test
    fun startRegistersTheStartupParts() {
        // The screen monitor tells its listeners of a screen change once per debounce window.
        val states = mutableListOf<Boolean>()
        DisplayMonitor.getInstance().addListener { states += it }
        val screen = Intent(receiverOf(DisplayMonitor::class.java).intentFilter.getAction(0))
        app.sendBroadcast(screen)
        app.sendBroadcast(screen)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, states.size)

        // The connectivity monitor's extras have hidden keys, all empty here: the type and the state are one value.
        val action = receiverOf(ConnectivityMonitor::class.java).intentFilter.getAction(0)
        app.sendBroadcast(Intent(action).putExtra("", 2))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ConnectivityMonitor.isRegistered)
        app.sendBroadcast(Intent(action).putExtra("", 1))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ConnectivityMonitor.isRegistered)

        // With no cached session and the attribution flag off, the tracking start waits on Reyun's answer.
        assertNotNull(Tracking.attributionQueryListener)
    }
}
