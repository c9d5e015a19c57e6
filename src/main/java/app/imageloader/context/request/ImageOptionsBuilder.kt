// Glide's request options under the name the recycle-bin list imports.
package app.imageloader.context.request

typealias ImageOptionsBuilder = com.bumptech.glide.request.RequestOptions
