package app.main.ads.point

/** An image row of a list: its file size in bytes (shown formatted under the image). */
data class ImageItem(val config: Long)
