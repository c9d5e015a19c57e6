// Glide's rounded-corner transform under the name the image code imports.
package app.imageloader.context.load.resource.bitmap

typealias RoundedCorners = com.bumptech.glide.load.resource.bitmap.RoundedCorners
