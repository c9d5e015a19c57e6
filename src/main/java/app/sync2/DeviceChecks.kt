/*
 * Returns per-device on/off answers from ROM vendor checks, the SDK level and a vendor-specific
 * flag string read from the stored ad config. checkFlagString picks that string by vendor, indexes
 * it by an SDK-derived position and treats '1' as true. When the string is missing or too short,
 * fallbackCheck answers from the vendor alone. isEnabled uses only the vendor and the SDK level.
 */
package app.sync2

import android.os.Build
import app.ads.config2.ConfigStore
import app.codec.Base64Decoder
import app.device.rom.RomFlags
import app.config.resource.xml.SystemPropertyReader
import java.util.Locale

object DeviceChecks {
    @JvmStatic
    fun isRestricted(): Boolean {
        // On vendor A, SDK 26 or below, or a lowercased serial that contains the decoded marker,
        // returns false before the flag string is read.
        if (RomFlags.isVendorA()) {
            if (Build.VERSION.SDK_INT <= 26) return false
            val serial = SystemPropertyReader().getDeviceSerial().lowercase(Locale.getDefault())
            if (serial.contains(Base64Decoder.decodeString(ByteArray(0), 72))) return false
        }
        return checkFlagString()
    }

    @JvmStatic
    fun isEnabled(): Boolean {
        if (RomFlags.isVendorB()) return true
        if (RomFlags.isVendorD()) return Build.VERSION.SDK_INT >= 29
        return false
    }

    @JvmStatic
    fun checkFlagString(): Boolean {
        val flags = configValue()?.toCharArray()
        val index = sdkIndex()
        // An index past the end, such as SDK 34 giving 9 against an 8-character string, goes to
        // the fallback instead of throwing.
        if (flags != null && index >= 0 && index < flags.size) {
            return flags[index] == '1'
        }
        return fallbackCheck()
    }

    private fun fallbackCheck(): Boolean {
        if (RomFlags.isVendorC()) return false
        if (RomFlags.isVendorB()) return false
        return true
    }

    // Position of the current SDK level inside the flag string
    private fun sdkIndex(): Int {
        val sdk = Build.VERSION.SDK_INT
        // Levels above 29 add one position per level, so SDK 31 maps to index 6.
        return when {
            sdk < 24 -> 0
            sdk == 24 || sdk == 25 -> 1
            sdk == 26 || sdk == 27 -> 2
            sdk == 28 -> 3
            sdk == 29 -> 4
            else -> 4 + (sdk - 29)
        }
    }

    private fun configValue(): String? {
        val config = ConfigStore.loadConfig()?.getAdConfig()
        return when {
            RomFlags.isVendorB() -> config?.adSceneA()
            RomFlags.isVendorC() -> config?.adSceneB()
            RomFlags.isVendorA() -> config?.adSceneC()
            RomFlags.isVendorD() -> config?.adSceneD()
            else -> null
        }
    }
}
