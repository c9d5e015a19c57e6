/*
 * Holds one tracking event as a Gson record keyed by its SerializedName names; several string
 * fields default to values decoded at construction, and the helpers compare counters with further
 * decoded values or read the action type as a number.
 */
package app.ads.config2

import app.codec.Base64Decoder
import com.google.gson.annotations.SerializedName
import com.x.t.NativeStrings

/**
 * Serialized tracking event record.
 */
data class TrackEvent(
    @SerializedName("atCtr")
    var atCounter: String? = null,

    @SerializedName("atTime")
    var timestamp: Long = 0L,

    @SerializedName("reportCtr")
    var reportCounter: String? = NativeStrings.decode(byteArrayOf(), 31),

    @SerializedName("actType")
    var actionType: String = NativeStrings.decode(byteArrayOf(), 241),

    @SerializedName("sfCtr")
    var sfCounter: String? = Base64Decoder.decode(byteArrayOf(), 36),

    @SerializedName("scit")
    var scitCode: String? = Base64Decoder.decode(byteArrayOf(), 40)
) {

    // Helper methods
    fun isKnownAtCounter(): Boolean {
        // Kotlin's == is null-safe, so a null atCounter compares without throwing.
        return atCounter == NativeStrings.decode(byteArrayOf(), 147)
    }

    fun isKnownReportCounter(): Boolean {
        return reportCounter == Base64Decoder.decode(byteArrayOf(), 53)
    }

    fun getActionTypeAsInt(): Int {
        return try {
            actionType.toInt()
        } catch (e: Exception) {
            // Text such as "" or "abc" makes toInt throw, so 0 here is indistinguishable from a
            // stored "0".
            0
        }
    }
}
