package app.media.model

/** Callback that receives two values. */
fun interface Callback2<A, B> {
    fun accept(first: A?, second: B?)
}
