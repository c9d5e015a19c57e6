package app.ads.config3

/** A snapshot of one config entry (its name, key, words and value) as the ad pages report it. */
data class EntryIndex(
    val label: String,
    val code: String,
    val tags: List<String>,
    val flag: String,
) {
    fun toMap(): Map<String, String> =
        mapOf("label" to label, "code" to code, "tags" to tags.joinToString(","), "flag" to flag)
}
