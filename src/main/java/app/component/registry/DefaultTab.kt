package app.component.registry

import app.json.Json

/**
 * JSON keys are abbreviations; data stays null when the key is absent.
 */
data class DefaultTab(
    @Json.JsonKey("aos") val auditOpenShow: Int = 0,
    @Json.JsonKey("acs") val auditCloseShow: Int = 0,
    @Json.JsonKey("data") val data: List<TabItem>? = null
) {
    companion object
}
