/*
 * Gson model of the tab configuration, mapping short JSON keys to two Int flags and an optional
 * TabItem list.
 */
package app.component.registry

import com.google.gson.annotations.SerializedName

data class DefaultTab(
    @SerializedName("aos") val auditOpenShow: Int = 0,
    @SerializedName("acs") val auditCloseShow: Int = 0,
    @SerializedName("data") val data: List<TabItem>? = null
) {
    companion object
}
