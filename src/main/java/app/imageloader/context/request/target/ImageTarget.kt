package app.imageloader.context.request.target

/** Glide's custom target, under the name the image loaders use. */
typealias ImageTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
