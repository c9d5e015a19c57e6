package app.content.loader.common

/** The log tag of the content loader. */
object LoaderTags {
    const val logTag = "ContentLoader"
}
