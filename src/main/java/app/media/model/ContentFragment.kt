package app.media.model

/** Listener that receives one value (a page's start, success or finish state). */
fun interface ContentFragment<T> {
    fun accept(value: T)
}
