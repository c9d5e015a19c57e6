/*
 * Scales text by a multiplier and reads or writes a system float setting, keeping a process-wide
 * flag that records whether the app changed that setting. Writing needs the WRITE_SETTINGS grant:
 * check canWriteSettings, and if it returns false, send the user to the intent from
 * createWriteSettingsIntent.
 */
package app.calendar.picker

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue
import android.widget.TextView
import app.codec.Base64Decoder
import com.x.t.NativeStrings

object DisplayScaleHelper {
    private const val TEXT_SIZE_BASE = 17.0f

    private var manualChanged = false

    fun setTextScale(t: TextView, size: Float) {
        // The multiplier scales a 17 dp base in dip units, so 1.2 gives 20.4 dp, and the user's
        // font-scale setting is not applied.
        val ts = size * TEXT_SIZE_BASE
        t.setTextSize(TypedValue.COMPLEX_UNIT_DIP, ts)
    }



//检查是否有修改系统设置的权限
    fun canWriteSettings(context: Context): Boolean {
        return Settings.System.canWrite(context)
    }
    //构建一个带本应用包名数据的意图
    fun  createWriteSettingsIntent (context: Context): Intent {
        return Intent(Base64Decoder.decodeString(byteArrayOf(), 41)).apply {
            data = Uri.parse(NativeStrings.decodeString(byteArrayOf(), 26) + context.packageName)
        }
    }
    ///读取系统设置中的浮点值
    fun getBrightness(context: Context): Float {
        val brightness = Settings.System.getFloat(context.contentResolver, NativeStrings.decodeString(byteArrayOf(), 62))
        return brightness
    }

    //写入系统设置中的浮点值，并标记为手动修改
    fun setBrightness(context: Context, brightness: Float) {
        // The flag is set before the write, so it stays true even if putFloat throws.
        manualChanged = true
        Settings.System.putFloat(context.contentResolver,
            Base64Decoder.decodeString(byteArrayOf(), 193), brightness)

    }
    fun setManualChanged(value: Boolean) {
        manualChanged = value
    }
    val isManualChanged: Boolean
        get() = manualChanged

}
