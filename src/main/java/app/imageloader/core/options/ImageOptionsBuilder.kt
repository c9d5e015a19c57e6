package app.imageloader.core.options

typealias ImageOptionsBuilder = com.bumptech.glide.request.RequestOptions
