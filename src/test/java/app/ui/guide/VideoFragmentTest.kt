package app.ui.guide

import android.os.Looper
import android.tkhctsio.lrctspower.R
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.startup.InitializationProvider
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The guide's video dialog plays the path it is given and closes when the video is tapped. */
@RunWith(RobolectricTestRunner::class)
class VideoFragmentTest {
    @Test
    fun tapOnVideoCloses() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, app.packageName + ".androidx-startup")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = VideoFragment.newInstance("/sdcard/guide.mp4")
        dialog.show(activity.supportFragmentManager, "video")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(dialog.dialog!!.isShowing)
        val video = dialog.dialog!!.findViewById<VideoView>(R.id.video_view)
        assertTrue(shadowOf(video).videoPath.endsWith("guide.mp4"))
        video.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
