/*
 * Glide bitmap transformation that redraws an image with its own radius for each corner, given in
 * dp. The constructor converts each radius to pixels once and builds a string key from a prefix
 * plus the four dp values. The key's bytes feed the disk-cache digest, and its hash seeds
 * hashCode. transform paints the source through a clamped shader onto a pooled ARGB bitmap of the
 * same size, limited to a rounded-rectangle path.
 */
package app.transform

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.x.t.NativeStrings
import java.security.MessageDigest

public class RoundedCornersTransformation(
    context: Context,
    topLeftRadius: Float = 0.0f,
    bottomLeftRadius: Float = 0.0f,
    topRightRadius: Float = 0.0f,
    bottomRightRadius: Float = 0.0f
) : BitmapTransformation() {
    private final val sourceKey: String
    private final val topLeft: Float
    private final val topRight: Float
    private final val bottomLeft: Float
    private final val bottomRight: Float

    private val keyBytes: ByteArray

    init {
        val prefix = NativeStrings.decodeString(ByteArray(0), 222)
        // The key lists the raw dp values in the order top-left, top-right, bottom-left,
        // bottom-right, so instances built with the same dp radii produce the same key.
        this.sourceKey = "$prefix$topLeftRadius$topRightRadius$bottomLeftRadius$bottomRightRadius"
        this.topLeft = toPixels(context, topLeftRadius).toFloat()
        this.topRight = toPixels(context, topRightRadius).toFloat()
        this.bottomLeft = toPixels(context, bottomLeftRadius).toFloat()
        this.bottomRight = toPixels(context, bottomRightRadius).toFloat()
        // The key is encoded once with Key.CHARSET, and updateDiskCacheKey reuses these bytes on
        // every call.
        this.keyBytes = sourceKey.toByteArray(Key.CHARSET)
    }

    public override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val srcWidth = toTransform.width
        val srcHeight = toTransform.height
        // The output size follows the source bitmap, so outWidth and outHeight are not used.
        // setHasAlpha lets the area outside the rounded path show as transparent.
        val scaledResource = pool.get(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        scaledResource.setHasAlpha(true)
        val canvasBitmap = Canvas(scaledResource)
        val paint = Paint()
        paint.isAntiAlias = true
        val srcRectF = RectF(0.0f, 0.0f, srcWidth.toFloat(), srcHeight.toFloat())
        val shader =
            BitmapShader(
                toTransform,
                Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
        paint.setShader(shader)
        // Two radii (x, y) per corner, clockwise from the top-left corner
        val radiiArray = floatArrayOf(
            topLeft, topLeft,
            topRight, topRight,
            bottomRight, bottomRight,
            bottomLeft, bottomLeft
        )
        val path = Path()
        val pathDirection = Path.Direction.CW
        // A corner with radius 0 stays square. For example, a topLeft of 16px draws a quarter
        // circle of radius 16 at the top-left corner.
        path.addRoundRect(srcRectF, radiiArray, pathDirection)
        canvasBitmap.drawPath(path, paint)
        return scaledResource
    }

    public override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        val bytesUpdateByte = keyBytes
        messageDigest.update(bytesUpdateByte)
    }

    public override fun equals(other: Any?): Boolean {
        // Equality checks only the four pixel radii, in the order top-left, top-right,
        // bottom-left, bottom-right. Any mismatch leaves the result false.
        val conditionResult: Boolean = other is RoundedCornersTransformation
        var result = false;
        if (conditionResult) {
            val otherData = other as RoundedCornersTransformation
            val topLeftEqual = this.topLeft == otherData.topLeft
            if (topLeftEqual) {
                val topRightEqual = this.topRight == otherData.topRight
                if (topRightEqual) {
                    val bottomLeftEqual = this.bottomLeft == otherData.bottomLeft
                    if (bottomLeftEqual) {
                        val bottomRightEqual = this.bottomRight == otherData.bottomRight
                        if (bottomRightEqual) {
                            result = true
                        }
                    }
                }
            }
        }
        return result
    }

    public override fun hashCode(): Int {
        var hash = sourceKey.hashCode()
        // The raw float bits are added into the hash, and Int addition wraps on overflow.
        hash = topLeft.toBits() + hash
        hash = topRight.toBits() + hash
        hash = bottomLeft.toBits() + hash
        hash = bottomRight.toBits() + hash
        return hash
    }

    public fun toPixels(context: Context, dp: Float): Int {
        val dpConverted = dp * context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. At density
        // 2.625, 10dp is 26.25 and gives 26, while 3dp is 7.875 and gives 8.
        return (dpConverted + 0.5f).toInt()
    }
}
