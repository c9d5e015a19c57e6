package app.net.config.card

import app.net.config.model.state.AdLoadState

data class Resource<out T>(
    val value: T?,
    val status: AdLoadState,
    val message: String = ""
) {
    /** The states that the ad pages test a result against, as the load states that the ad layer reports. */
    object Status {
        val LOADING = AdLoadState.LOADING
        val SUCCESS = AdLoadState.SHOWN
        val ERROR = AdLoadState.ERROR
        val EMPTY = AdLoadState.NOT_AVAILABLE
        val LOCKED = AdLoadState.BLOCKED
        val CANCELLED = AdLoadState.cancelled
    }
}
