// The small callback and result types that the ad and content loaders share.
package app.autosize

object AdLogger {

    fun interface ResultCallback<T> {
        fun accept(value: T)
    }

    fun interface AdFilterFunction<A, R> {
        fun apply(value: A): R
    }

    fun interface Callback2<A, B> {
        fun accept(first: A, second: B)
    }

    data class TaggedValue<T>(val payload: T? = null, val message: String = "") {
        /** A result counts as granted once its payload came (the loading page reads it so). */
        val isGranted: Boolean get() = payload != null

        companion object {
            fun <T> create(payload: T? = null, message: String = ""): TaggedValue<T> = TaggedValue(payload, message)
        }
    }
}
