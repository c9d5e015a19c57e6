package app.permission.ui

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Binder
import android.os.Looper
import android.service.wallpaper.IWallpaperConnection
import android.service.wallpaper.IWallpaperService
import android.service.wallpaper.WallpaperService
import android.view.Display
import android.view.WindowManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWallpaperManager
import org.robolectric.util.ReflectionHelpers.getField
import java.lang.reflect.Proxy

/** The live wallpaper, attached as the system attaches it, draws its first frame over the home wallpaper. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PermissionActivityTest.HomeWallpaper::class])
class PermissionActivityTest {
    /** The host's home-screen wallpaper (Robolectric's WallpaperManager has none). */
    @Implements(WallpaperManager::class)
    class HomeWallpaper : ShadowWallpaperManager() {
        @Implementation
        protected fun getDrawable(): Drawable = ColorDrawable(Color.DKGRAY)
    }

    @Test
    fun engineDrawsFirstFrame() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val service = Robolectric.setupService(PermissionActivity::class.java)
        val calls = mutableListOf<String>()
        val connection = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWallpaperConnection::class.java)) { _, m, _ ->
            calls += m.name
            if (m.name == "asBinder") Binder() else null
        } as IWallpaperConnection
        IWallpaperService.Stub.asInterface(service.onBind(Intent(WallpaperService.SERVICE_INTERFACE))).attach(connection, Binder(),
            WindowManager.LayoutParams.TYPE_WALLPAPER, false, 1080, 1920, Rect(), Display.DEFAULT_DISPLAY, WallpaperManager.FLAG_SYSTEM, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("attachEngine", "engineShown"), calls.filter { it != "asBinder" })
        val wrapper = getField<Map<*, *>>(service, "mActiveEngines").values.single()
        val engine = getField<WallpaperService.Engine>(wrapper, "mEngine")
        assertTrue(engine is PermissionActivity.ClockEngine)
        val frame = getField<Canvas>(Shadow.extract(engine.surfaceHolder.surface), "canvas")
        assertTrue(shadowOf(frame).description.startsWith("Bitmap (320 x 470)"))
        val ticks = getField<Thread?>(engine, "animThread")
        engine.onVisibilityChanged(false)
        // the tick thread may post one last frame as it stops: let it end here, not in the next test
        ticks?.join(1000)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
