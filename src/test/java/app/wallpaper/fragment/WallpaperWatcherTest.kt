package app.wallpaper.fragment

import android.content.Intent
import app.background.io.AppContext
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The WALLPAPER_CHANGED receiver is declared and registered by WallpaperWatcher, which checks the current wallpaper. */
@RunWith(RobolectricTestRunner::class)
class WallpaperWatcherTest {
    @Test
    fun startRegistersReceiverAndChecksWallpaper() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.init(app)
        val intent = Intent(Intent.ACTION_WALLPAPER_CHANGED).setPackage(app.packageName)
        assertTrue(app.packageManager.queryBroadcastReceivers(intent, 0)
            .any { it.activityInfo.name == WallpaperChangeReceiver::class.java.name })
        WallpaperWatcher.start()
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is WallpaperChangeReceiver })
        assertFalse(WallpaperWatcher.appWallpaper)
    }
}
