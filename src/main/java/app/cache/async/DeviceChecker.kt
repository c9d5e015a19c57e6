package app.cache.async

import android.os.Build

// The device's type label: its model name, when the platform gives one.
object DeviceChecker {
    fun getDeviceTypeLabel(): String? = Build.MODEL
}
