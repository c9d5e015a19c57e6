package app.component.registry

import app.json.Json

/**
 * JSON uses single-letter keys; absent keys fall back to these defaults.
 */
data class TabItem(
    @Json.JsonKey("t") val type: Int = -1,
    @Json.JsonKey("n") val name: String? = null,
    @Json.JsonKey("a") val audit: Int = 0,
    @Json.JsonKey("v") val vest: Int = 0
)
