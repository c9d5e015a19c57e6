package app.main.base.model

/** Callback that receives one result value (the clean items' banner controller hands results through it). */
fun interface ResultCallback<T> {
    fun accept(value: T)
}
