package app.core.init.device

import android.os.Build

/** The device facts AppInitializer reports: the SDK level, the system's build time and its first ABI. */
object DeviceInfo {
    @JvmStatic fun getVersion(): Int = Build.VERSION.SDK_INT

    @JvmStatic fun getBuildDate(): Long = Build.TIME

    @JvmStatic fun getAbi(): String = Build.SUPPORTED_ABIS.firstOrNull().orEmpty()
}
