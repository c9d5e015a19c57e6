// The system font scale: read it, write it (with the write-settings permission), remember a manual change, scale a preview text.
package app.calendar.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.widget.TextView

object ScreenBrightness {
    private var manualChanged = false

    @JvmStatic
    fun getBrightness(context: Context): Float = context.resources.configuration.fontScale

    @JvmStatic
    fun canWriteSettings(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)

    @JvmStatic
    fun createWriteSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName))

    @JvmStatic
    fun setBrightness(context: Context, scale: Float) {
        Settings.System.putFloat(context.contentResolver, Settings.System.FONT_SCALE, scale)
        manualChanged = true
    }

    @JvmStatic
    fun setManualChanged(changed: Boolean) {
        manualChanged = changed
    }

    @JvmStatic
    fun isManualChanged(): Boolean = manualChanged

    @JvmStatic
    fun setTextScale(view: TextView, scale: Float) {
        view.scaleX = scale
        view.scaleY = scale
    }
}
