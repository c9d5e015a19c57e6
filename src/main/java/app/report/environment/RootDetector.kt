// Reads what the device's environment shows: developer options, a test build, an emulator, su binaries.
package app.report.environment

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.velraria.info.DeviceInfo
import java.io.File

object RootDetector {
    private val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su", "/su/bin/su")

    @JvmStatic
    fun isDeveloperOptionsEnabled(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0

    @JvmStatic
    fun isTestBuild(): Boolean = Build.TAGS?.contains("test-keys") == true

    @JvmStatic
    fun hasQemuProperty(): Boolean = DeviceInfo.getSystemProperty("ro.kernel.qemu") == "1"

    @JvmStatic
    fun hasEmulatorProperty(): Boolean =
        Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" || Build.FINGERPRINT.startsWith("generic")

    @JvmStatic
    fun hasSuPaths(): Boolean = suPaths.any { File(it).exists() }
}
