package app.platform.ads.core.model.config

/** The ad slots the remote config turns on. */
data class AdConfig(val slots: Map<String, Boolean> = emptyMap())
