package app.clicks

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.databinding2.settings.MmkvSettings
import com.tencent.mmkv.MMKV
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start-up wait ends at once before consent; once consent is on record it waits for the config, at most its delay. */
@RunWith(RobolectricTestRunner::class)
class RatePromptManagerTest {
    @Test
    fun waitsOnlyOnceConsentIsOnRecord() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val manager = RatePromptManager.getInstance()
        val done = mutableListOf<Boolean>()

        MmkvSettings.instance.putLongFourth(0L)
        assertEquals(0L, manager.getDelayMillis())
        manager.show(activity) { done += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), done)

        MmkvSettings.instance.putLongFourth(System.currentTimeMillis())
        // Hidden keys: the stored consent time is also the value the delay is chosen by (>= 1000: 3 s).
        assertEquals(3_000L, manager.getDelayMillis())
        manager.show(activity) { done += it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_900))
        assertEquals(1, done.size)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(listOf(true, true), done)
    }
}
