// Entry to Glide image requests, under the name the picker's grid uses.
package app.imageloader.core

typealias ImageLoader = app.imageloader.context.ImageLoader
