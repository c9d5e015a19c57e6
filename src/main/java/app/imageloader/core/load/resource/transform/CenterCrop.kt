package app.imageloader.core.load.resource.transform

typealias CenterCrop = com.bumptech.glide.load.resource.bitmap.CenterCrop
