// Glide's center-crop transform under the name the image code imports.
package app.imageloader.context.load.resource.bitmap

typealias CenterCrop = com.bumptech.glide.load.resource.bitmap.CenterCrop
