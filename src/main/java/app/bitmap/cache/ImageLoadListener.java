package app.bitmap.cache;

/** An image load's listener (ImageLoader.LoadListener) under the name the popup ad view uses. */
public interface ImageLoadListener extends ImageLoader.LoadListener {
}
