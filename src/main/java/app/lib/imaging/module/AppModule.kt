package app.lib.imaging.module

/** Glide's app module, under the name the loader registrar extends. */
typealias AppModule = com.bumptech.glide.module.AppGlideModule
