// What happened to an ad session, with the load state it reports.
package app.log.handler

import app.net.config.model.state.AdLoadState

enum class Action(private val callback: AdLoadState? = null) {
    NONE,
    CREATED,
    LOADED(AdLoadState.READY),
    READY(AdLoadState.READY),
    LOAD_FAILED(AdLoadState.ERROR),
    FAILED(AdLoadState.ERROR),
    ERROR(AdLoadState.ERROR),
    SHOWN(AdLoadState.SHOWN),
    CLICKED,
    REWARDED(AdLoadState.COMPLETED),
    COMPLETED(AdLoadState.COMPLETED),
    DISMISSED(AdLoadState.CLOSED),
    CLOSED(AdLoadState.CLOSED),
    CANCEL(AdLoadState.cancelled),
    DESTROYED;

    fun getCallback(): AdLoadState? = callback

    fun matches(other: Action): Boolean = this == other
}
