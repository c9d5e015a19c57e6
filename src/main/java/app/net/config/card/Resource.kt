package app.net.config.card

import app.net.config.model.state.AdLoadState

data class Resource<out T>(
    val value: T?,
    val status: AdLoadState,
    val message: String = ""
) {
    /** The value under the name the token's readers use, read on success. */
    @Suppress("UNCHECKED_CAST")
    val data: T get() = value as T

    /** The value as the ad lists read it: the session the result is about. */
    val session: T? get() = value

    /** The states that the ad pages test a result against, as the load states that the ad layer reports. */
    object Status {
        val LOADING = AdLoadState.LOADING
        val SUCCESS = AdLoadState.SHOWN
        val ERROR = AdLoadState.ERROR
        val EMPTY = AdLoadState.NOT_AVAILABLE
        val LOCKED = AdLoadState.BLOCKED
        val CANCELLED = AdLoadState.cancelled
    }

    /** The states that the retention page tests a result against. */
    companion object {
        val SUCCESS = AdLoadState.SHOWN
        val FINISHED = AdLoadState.FINISHED
    }
}
