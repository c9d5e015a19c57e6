package app.media.model

/** Callback that receives two values. */
fun interface Callback2<A, B> {
    fun accept(first: A?, second: B?)

    /** Hands each of [items] on with no value of its own. */
    fun offerAll(items: List<B>) = items.forEach { accept(null, it) }
}
