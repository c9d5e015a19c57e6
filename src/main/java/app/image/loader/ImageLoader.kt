/*
 * Gives the app one shared image loader that hands every request to a BitmapImageLoader. A lazily
 * created singleton in the companion object is reached through getInstance or instance. The
 * interface methods pass their arguments unchanged to the loader from getOrCompute. Short
 * overloads at the end fill in defaults and call those methods.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.info.LazyValue
import app.media.model.ResultCallback
import app.media.model.TaggedValue
import com.x.t.StringDecoder2

class ImageLoader : LazyValue<ImageLoader2>(),
    ImageLoader2 {
    /**
     * Supplies the real loader behind getOrCompute. Every forwarding method below works on
     * whatever this returns.
     */
    override fun compute(): ImageLoader2 {
        return BitmapImageLoader()
    }

    override fun loadThumbnail(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int,
        extra: Int
    ): Boolean {
        // Each override returns the Boolean of the forwarded call unchanged.
        return getOrCompute()
            .loadThumbnail(view, model, width, height, placeholder, error, extra)
    }

    override fun loadIntoView(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        return getOrCompute()
            .loadIntoView(view, model, width, height, placeholder, error)
    }

    override fun loadBitmapIntoView(
        view: ImageView,
        model: Any,
        width: Int,
        height: Int,
        placeholder: Int,
        error: Int
    ): Boolean {
        return getOrCompute()
            .loadBitmapIntoView(view, model, width, height, placeholder, error)
    }

    override fun loadBitmap(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        callback: ResultCallback<TaggedValue<Bitmap?>>
    ): Boolean {
        return getOrCompute().loadBitmap(context, model, width, height, callback)
    }

    override fun loadInto(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        flags: Int,
        callback: ResultCallback<TaggedValue<Bitmap?>>
    ): Boolean {
        return getOrCompute().loadInto(
            context,
            model,
            width,
            height,
            flags,
            callback
        )
    }

    override fun preloadImage(
        context: Context,
        model: Any,
        width: Int,
        height: Int,
        callback: ResultCallback<TaggedValue<Bitmap?>>
    ): Boolean {
        return getOrCompute().preloadImage(
            context,
            model,
            width,
            height,
            callback
        )
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized. The first thread to read it creates the
         * ImageLoader, and all later reads get that same object.
         */
        private val lazyInstance: Lazy<ImageLoader> = lazy { ImageLoader() }

        @JvmField
        val label: String =
            StringDecoder2.decodeString(byteArrayOf(), 114)

        /**
         * JvmStatic lets Java call ImageLoader.getInstance() directly. It reads the same lazy
         * value as instance, so both give one object.
         */
        @JvmStatic
        fun getInstance(): ImageLoader {
            return obtain()
        }

        /** The shared loader, under the property name its Kotlin callers use. */
        @get:JvmName("sharedInstance")
        val instance: ImageLoader
            get() = obtain()

        private fun obtain(): ImageLoader {
            return lazyInstance.value
        }
    }

    /**
     * With all defaults this ends up as loadIntoView(view, model, 0, 0, 0, 0), since
     * loadWithPlaceholder passes its zero size as both width and height.
     */
    fun loadIntoView(view: ImageView, model: Any): Boolean = loadWithPlaceholder(view, model)

    /** A card's icon, loaded as any other image. */
    fun loadIconIntoView(view: ImageView, model: Any): Boolean = loadIntoView(view, model)

    // The same size is used for both width and height.
    fun loadWithPlaceholder(
        view: ImageView, model: Any, size: Int = 0, placeholder: Int = 0, error: Int = 0
    ): Boolean {
        return loadIntoView(view, model, size, size, placeholder, error)
    }

    /**
     * Goes through loadBitmapIntoView rather than loadIntoView. The third argument here is
     * placeholder, not size: loadWithError(v, m, 5) sets placeholder 5, while
     * loadWithPlaceholder(v, m, 5) makes width and height 5.
     */
    fun loadWithError(
        view: ImageView, model: Any, placeholder: Int = 0, error: Int = 0, size: Int = 0
    ): Boolean {
        return loadBitmapIntoView(view, model, size, size, placeholder, error)
    }

    fun loadWithSize(
        view: ImageView,
        model: Any,
        placeholder: Int = 0,
        error: Int = 0,
        size: Int = 0,
        size2: Int = 0
    ): Boolean {
        return loadThumbnail(view, model, placeholder, error, error, size, size2)
    }
}
