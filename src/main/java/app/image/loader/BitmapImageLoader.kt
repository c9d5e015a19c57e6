/*
 * Fulfils the ImageLoader2 contract without doing any image work. Each of its six entry points
 * writes one log line under ImageLoaders.Keys.TAG, built from two decoded strings, and returns
 * false. No method calls its callback or touches the ImageView, so the false result is the
 * caller's only signal that the request was not served. The methods share no state, and no call
 * order is required.
 */
package app.image.loader

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import app.codec.Base64Decoder
import app.log.AppLogger
import app.media.model.ResultCallback
import app.media.model.TaggedValue
import com.x.t.NativeStrings

// Stub loader: every request is only logged and reported as not handled.
class BitmapImageLoader : ImageLoader2 {
    /**
     * The callback is never invoked, so callers must branch on the returned false instead of
     * waiting for a result.
     */
    override fun loadInto(context: Context, model: Any, width: Int, height: Int, placeholder: Int, callback: ResultCallback<TaggedValue<Bitmap>?>): Boolean {
        AppLogger.indent(ImageLoaders.Keys.TAG, Base64Decoder.decodeString(byteArrayOf(), 123), NativeStrings.decodeString(byteArrayOf(), 143))
        return false
    }

    /**
     * The view is left unchanged, and the placeholder and error resource ids are ignored.
     */
    override fun loadIntoView(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        AppLogger.indent(ImageLoaders.Keys.TAG, Base64Decoder.decodeString(byteArrayOf(), 61), NativeStrings.decodeString(byteArrayOf(), 154))
        return false
    }

    override fun loadBitmap(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<TaggedValue<Bitmap>?>): Boolean {
        AppLogger.indent(ImageLoaders.Keys.TAG, NativeStrings.decodeString(byteArrayOf(), 140), NativeStrings.decodeString(byteArrayOf(), 157))
        return false
    }

    override fun loadBitmapIntoView(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int): Boolean {
        AppLogger.indent(ImageLoaders.Keys.TAG, Base64Decoder.decodeString(byteArrayOf(), 148), NativeStrings.decodeString(byteArrayOf(), 76))
        return false
    }

    override fun preloadImage(context: Context, model: Any, width: Int, height: Int, callback: ResultCallback<TaggedValue<Bitmap>?>): Boolean {
        AppLogger.indent(ImageLoaders.Keys.TAG, NativeStrings.decodeString(byteArrayOf(), 80), Base64Decoder.decodeString(byteArrayOf(), 86))
        return false
    }

    /**
     * The fallback id is ignored too, so no image is shown for any outcome.
     */
    override fun loadThumbnail(view: ImageView, model: Any, width: Int, height: Int, placeholder: Int, error: Int, fallback: Int): Boolean {
        AppLogger.indent(ImageLoaders.Keys.TAG, NativeStrings.decodeString(byteArrayOf(), 21), Base64Decoder.decodeString(byteArrayOf(), 16))
        return false
    }

    companion object {
        @JvmField
        val DEFAULT_KEY: String = NativeStrings.decodeString(byteArrayOf(), 44)
    }
}
