// State of a value the weather repository loads: loading (AdOpenType()), loaded with its data
// (cancelled(data)), or failed with a message (Companion2).
package app.common.state

open class AdOpenType<out T>(val data: T? = null) {
    class Companion2(val message: String) : AdOpenType<Nothing>()

    companion object {
        operator fun invoke(): AdOpenType<Nothing> = AdOpenType(null)

        fun <T> cancelled(data: T): AdOpenType<T> = AdOpenType(data)
    }
}
