package app.net.config.model.state

/** State of an ad load in a session; ReaderActivity reads SHOWN as 3 and CLOSED/cancelled as 6/7 by ordinal. */
enum class AdLoadState {
    NOT_AVAILABLE, LOADING, READY, SHOWN, COMPLETED, ERROR, CLOSED, cancelled
}
