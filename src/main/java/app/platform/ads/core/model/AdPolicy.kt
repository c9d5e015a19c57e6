package app.platform.ads.core.model

/** How often ads may show. */
data class AdPolicy(val enabled: Boolean = false, val intervalMillis: Long = 0L)
