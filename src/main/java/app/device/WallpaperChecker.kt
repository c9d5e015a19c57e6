/*
 * Answers two questions about the device wallpaper, and a null context gives false for both.
 */
package app.device

import android.app.WallpaperManager
import android.content.Context

object WallpaperChecker {

    fun isAppWallpaper(context: Context?): Boolean {
        if (context == null) {
            return false;
        }

        val manager = WallpaperManager.getInstance(context);
        // wallpaperInfo is null unless a live wallpaper is set, and that case gives false.
        val wallpaperInfo = manager?.wallpaperInfo ?: return false;

        // The result is true only when that live wallpaper belongs to this app's package.
        return wallpaperInfo.packageName == context.packageName;
    }

    fun isWallpaperSupported(context: Context?): Boolean {
        if (context == null) {
            return false;
        }

        val manager = WallpaperManager.getInstance(context);
        if (manager == null) {
            return false;
        }

        return manager.isWallpaperSupported;
    }
}
