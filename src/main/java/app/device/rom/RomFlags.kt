package app.device.rom

import android.os.Build
import com.x.t.NativeStrings

/**
 * The four ROM vendors that app.sync2.DeviceChecks tells apart by the device's maker. The first commit names them
 * only as A to D: their names are hidden strings (no index is given), which come out empty here, so no device
 * matches one.
 */
object RomFlags {
    private fun isMaker(name: String): Boolean = Build.MANUFACTURER.equals(name, ignoreCase = true)

    @JvmStatic fun isVendorA(): Boolean = isMaker(NativeStrings.decodeString(ByteArray(0), 0))
    @JvmStatic fun isVendorB(): Boolean = isMaker(NativeStrings.decodeString(ByteArray(0), 0))
    @JvmStatic fun isVendorC(): Boolean = isMaker(NativeStrings.decodeString(ByteArray(0), 0))
    @JvmStatic fun isVendorD(): Boolean = isMaker(NativeStrings.decodeString(ByteArray(0), 0))
}
