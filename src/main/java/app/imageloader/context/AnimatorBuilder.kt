package app.imageloader.context

/** The Glide request builder, under the name the image loaders use. */
typealias AnimatorBuilder<T> = com.bumptech.glide.RequestBuilder<T>
