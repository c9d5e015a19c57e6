package wifi.info.collector

import android.net.wifi.WifiManager
import app.background.io.AppContext
import app.scan.subnet.FloatSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo

/** The Wi-Fi signal reading (FloatSource, through its validator) follows what the (shadowed) WifiManager reports. */
@RunWith(RobolectricTestRunner::class)
class FloatValidatorTest {
    @Test
    fun readsSignalOfTheConnectedNetwork() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setRssi(-55)
        shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
        val expected = WifiManager.calculateSignalLevel(-55, 101) / 100f
        assertEquals(expected, runBlocking { FloatSource().loadFloat() }, 0.001f)
    }
}
