package app.imageloader.core.load.resource.transform

typealias RoundedCornersTransform = com.bumptech.glide.load.resource.bitmap.RoundedCorners
