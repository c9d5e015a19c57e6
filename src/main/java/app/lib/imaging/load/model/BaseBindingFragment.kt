package app.lib.imaging.load.model

/** Glide's URL model, under the name the loader registrar registers the OkHttp loader for. */
typealias BaseBindingFragment = com.bumptech.glide.load.model.GlideUrl
