package app.media.model

/** Callback that receives three values. */
fun interface IndexedCallback<A, B, C> {
    fun onResult(first: A?, second: B?, third: C?)

    operator fun invoke(first: A?, second: B?, third: C?) = onResult(first, second, third)
}
