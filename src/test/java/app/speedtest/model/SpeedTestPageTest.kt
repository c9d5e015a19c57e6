package app.speedtest.model

import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.binding.files.FileUtils
import app.network.http.RetrofitClient
import app.withServer
import com.sun.net.httpserver.HttpExchange
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/** The speed-test page downloads from the server its setting names, again and again for its run, then shows the rate. */
@RunWith(RobolectricTestRunner::class)
class SpeedTestPageTest {
    @After
    fun clear() {
        SpeedTestViewModel.serverUrl = null
    }

    @Test
    fun runMeasuresLocalDownloadRate() {
        val size = 256 * 1024
        val requests = AtomicInteger()
        withServer(mapOf("/speed.bin" to { _: HttpExchange -> requests.incrementAndGet(); ByteArray(size) })) { address ->
            RetrofitClient.baseUrl = address
            SpeedTestViewModel.serverUrl = address + "speed.bin"
            val results = mutableListOf<Boolean>()
            val page = AdLoader.newInstance { results.add(it) }
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().start().resume().get()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            val looper = shadowOf(Looper.getMainLooper())
            repeat(100) {
                Thread.sleep(10)
                looper.idle()
            }
            looper.idleFor(Duration.ofSeconds(12))

            val speed = ViewModelProvider(page, SpeedTestViewModelFactory())[SpeedTestViewModel::class.java]
                .getSpeedLiveData().value!!
            assertTrue(requests.get() > 1)
            assertTrue(speed > 0)
            assertEquals(activity.getString(R.string.x7t), activity.findViewById<TextView>(R.id.status_view).text.toString())
            assertEquals(FileUtils.formatByteCount(speed) + FileUtils.unitFor(speed),
                activity.findViewById<TextView>(R.id.size_view).text.toString())
            assertEquals(listOf(false), results)
        }
    }
}
