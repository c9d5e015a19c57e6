package app.net.config.card

import app.net.config.model.state.AdLoadState

data class Resource<out T>(
    val value: T?,
    val status: AdLoadState,
    val message: String = ""
)
