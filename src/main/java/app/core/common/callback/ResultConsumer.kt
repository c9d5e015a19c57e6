package app.core.common.callback

/** Receives one result, or null. */
interface ResultConsumer<T> {
    fun accept(result: T?)
}
