package app.wallpaper.fragment

import android.content.Intent
import android.content.IntentFilter
import app.background.io.AppContext
import app.device.WallpaperChecker

/** Listens for wallpaper changes and keeps whether the app's live wallpaper is the current one. */
object WallpaperWatcher {
    var appWallpaper = false
        private set
    private var started = false

    fun start() {
        if (started) return
        started = true
        @Suppress("DEPRECATION")
        AppContext.context.registerReceiver(WallpaperChangeReceiver(), IntentFilter(Intent.ACTION_WALLPAPER_CHANGED))
        checkWallpaper()
    }

    fun checkWallpaper() {
        appWallpaper = WallpaperChecker.isAppWallpaper(AppContext.context)
    }
}
