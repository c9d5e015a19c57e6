package app.imageloader.context.request.transition

/** Glide's transition, under the name the image loaders use. */
typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>
