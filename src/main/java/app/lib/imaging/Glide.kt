// The app's image library is Glide under these names: the loader registrar's types stand for Glide's own.
package app.lib.imaging

typealias AdData = com.bumptech.glide.Glide
typealias CardStyle = com.bumptech.glide.Registry
typealias ResultCallback = com.bumptech.glide.GlideBuilder
