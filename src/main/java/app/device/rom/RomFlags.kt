package app.device.rom

import android.os.Build

/**
 * The four ROM vendors that app.sync2.DeviceChecks tells apart by the device's maker. The first commit names them
 * only as A to D and gives no hidden-call index for their names: the names here are ours (vendor_a .. vendor_d),
 * which no device reports as its maker, so no device matches one.
 */
object RomFlags {
    private fun isMaker(name: String): Boolean = Build.MANUFACTURER.equals(name, ignoreCase = true)

    @JvmStatic fun isVendorA(): Boolean = isMaker("vendor_a")
    @JvmStatic fun isVendorB(): Boolean = isMaker("vendor_b")
    @JvmStatic fun isVendorC(): Boolean = isMaker("vendor_c")
    @JvmStatic fun isVendorD(): Boolean = isMaker("vendor_d")
}
