package app.ui.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.codec.Base64Decoder
import app.image.loader.ImageLoader
import app.binder.device.DisplayUtils as DimensionHelper
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max

/**
 * ImageView that loads its image from [imageUrl] once per URL.
 * The image size is taken in [onLayout] and passed to the image loader.
 */
class RemoteImageView(context: Context, attrs: AttributeSet?, defStyle: Int)
    : AppCompatImageView(context, attrs, defStyle) {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null)
        : this(context, attrs, 0)

    companion object {
        @JvmField
        val TAG = Base64Decoder.decodeString(byteArrayOf(), 173)
    }

    var imageUrl = ""

        set(value) {
            if (value != field) {
                field = value
                loaded.set(false)
                requestLayout()
            }
        }

    private val loaded = AtomicBoolean(false)

    /*
     * Starts the load once per URL, sized to the larger side of the view;
     * falls back to 360x640 dp while the view has no size yet.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left
        val height = bottom - top
        if (imageUrl.isNotEmpty() && loaded.compareAndSet(false, true)) {
            if (width > 0 || height > 0) {
                val size = max(width, height)
                ImageLoader.getInstance().loadIntoView(
                    this, imageUrl,
                    size, size, 0, 0
                )
            } else {
                ImageLoader.getInstance().loadIntoView(
                    this, imageUrl,
                    DimensionHelper.dpToPx(360f), DimensionHelper.dpToPx(640f), 0, 0
                )
            }
        }
    }
}
