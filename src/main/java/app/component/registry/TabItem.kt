/*
 * Gson model of one configured tab, read from short JSON keys; type defaults to -1.
 */
package app.component.registry

import com.google.gson.annotations.SerializedName

data class TabItem(
    @SerializedName("t") val type: Int = -1,
    @SerializedName("n") val name: String? = null,
    @SerializedName("a") val audit: Int = 0,
    @SerializedName("v") val vest: Int = 0
)
