package app.media.model

/** Callback that receives one result value. */
fun interface ResultCallback<T> {
    fun accept(value: T)
}
