/*
 * Holds one URL per network type, read from JSON with Gson. Each key maps onto a property name
 * that Kotlin allows.
 */
package app.constants.point

import app.binder.device.GsonHelper
import com.google.gson.annotations.SerializedName

data class NetworkUrls(
    @SerializedName("wifi_url") val wifiUrl: String?,
    @SerializedName("3g_url") val threeGUrl: String?,
    @SerializedName("4g_url") val fourGUrl: String?,
    @SerializedName("5g_url") val fiveGUrl: String?,
) {
    companion object {
        /**
         * Returns whatever GsonHelper.fromJsonClass yields, so a JSON key that is missing leaves
         * that property null.
         */
        fun parse(str: String): NetworkUrls? {
            return GsonHelper.fromJsonClass(str, NetworkUrls::class.java)
        }
    }
}
