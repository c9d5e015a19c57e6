/*
 * Models a scanned Wi-Fi network as a Parcelable value and derives display data from its raw level
 * and capabilities string. signalQuality sorts level into five bucket codes, which
 * signalQualityLabel turns into text. securityType checks capabilities for decoded marker strings,
 * and isSecured is built on its result.
 */
package app.constants.network.filterWords.wifi

import android.os.Parcelable
import app.codec.Base64Decoder
import com.x.t.NativeStrings
import kotlinx.android.parcel.Parcelize

/**
 * A Wi-Fi network and its metadata.
 */
@Parcelize
data class WifiNetwork(
    val ssid: String,
    val bssid: String,
    val level: Int,
    var hidden: Boolean = false,
    var saved: Boolean = false,
    val capabilities: String
) : Parcelable {

    /** Signal quality bucket, from SIGNAL_EXCELLENT down to SIGNAL_POOR. */
    val signalQuality: Int
        get() = when {
            // The checks are strict and run top-down, so a level of -70 or -75 gives SIGNAL_GOOD,
            // and -100 or lower falls through to SIGNAL_POOR.
            level > -70 -> SIGNAL_EXCELLENT
            level > -80 -> SIGNAL_GOOD
            level > -90 -> SIGNAL_FAIR
            level > -100 -> SIGNAL_WEAK
            else -> SIGNAL_POOR
        }

    /** Security type classification; 1 means no security. */
    val securityType: Int
        get() = when {
            // The first marker found wins, so capabilities holding several markers gets the code
            // of the earliest check.
            capabilities.contains(NativeStrings.decodeString(byteArrayOf(), 187)) -> 2
            capabilities.contains(Base64Decoder.decodeString(byteArrayOf(), 213)) -> 4
            capabilities.contains(Base64Decoder.decodeString(byteArrayOf(), 132)) -> 3
            else -> 1
        }

    /** Whether this network requires authentication. */
    val isSecured: Boolean
        get() = securityType != 1

    val signalQualityLabel: String
        get() = when (signalQuality) {
            SIGNAL_EXCELLENT -> Base64Decoder.decodeString(byteArrayOf(), 205)
            SIGNAL_GOOD -> NativeStrings.decodeString(byteArrayOf(), 228)
            SIGNAL_FAIR -> NativeStrings.decodeString(byteArrayOf(), 141)
            SIGNAL_WEAK -> Base64Decoder.decodeString(byteArrayOf(), 90)
            else -> NativeStrings.decodeString(byteArrayOf(), 251)
        }

    fun describeCapabilities(): String {
        val sb = StringBuilder()
        // Appends up to three decoded parts, each only when its marker appears in capabilities. A
        // separator goes in only if something was already appended, so no match returns an empty
        // string.
        if (capabilities.contains(NativeStrings.decodeString(byteArrayOf(), 9))) sb.append(NativeStrings.decodeString(byteArrayOf(), 81))
        if (capabilities.contains(Base64Decoder.decodeString(byteArrayOf(), 59))) {
            if (sb.isNotEmpty()) sb.append(NativeStrings.decodeString(byteArrayOf(), 170))
            sb.append(NativeStrings.decodeString(byteArrayOf(), 156))
        }
        if (capabilities.contains(Base64Decoder.decodeString(byteArrayOf(), 16))) {
            if (sb.isNotEmpty()) sb.append(NativeStrings.decodeString(byteArrayOf(), 233))
            sb.append(Base64Decoder.decodeString(byteArrayOf(), 227))
        }
        return sb.toString()
    }

    /**
     * Codes rise as the signal weakens, so a smaller code means a stronger signal.
     */
    companion object {
        const val SIGNAL_EXCELLENT = 1
        const val SIGNAL_GOOD = 2
        const val SIGNAL_FAIR = 3
        const val SIGNAL_WEAK = 4
        const val SIGNAL_POOR = 5
    }
}
