package app.image.loader

/** The image loaders' log tag: the shared loader's label. */
object ImageLoaders {
    object Keys {
        val TAG: String get() = ImageLoader.label
    }
}
