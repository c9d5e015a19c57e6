/*
 * Looks up the running app's own launcher icon through the package manager of the context held by
 * AppContextHolder, and returns null instead of throwing when the lookup fails.
 */
package app.events

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import app.core.AppContextHolder

// ─────────────────────────────────────────────────────────────────────────────
// App icon loader
// ─────────────────────────────────────────────────────────────────────────────

object AppIconLoader {

    val instance: AppIconLoader get() = this

    @SuppressLint("UseCompatLoadingForDrawables")
    fun loadAppIcon(): Drawable? {
        return try {
            val holder = AppContextHolder.instance
            val pm: PackageManager = holder.context.packageManager
            // Flags of 0 request no extra metadata, and the package name is the app's own.
            val info: ApplicationInfo = pm.getApplicationInfo(holder.context.packageName, 0)
            info.loadIcon(pm)
        } catch (e: Exception) {
            // Any exception here, such as an unknown package or a failed context lookup, is
            // printed and becomes a null result, so callers must handle a missing icon.
            e.printStackTrace()
            null
        }
    }
}
