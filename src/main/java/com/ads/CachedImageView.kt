/*
 * An image view that gives up its drawable while detached from the window, puts it back on
 * reattach, absorbs exceptions thrown while drawing, and caches child-view lookups by id. On
 * detach, the current drawable is stored in savedDrawable before the image is cleared, so the next
 * attach can restore it. The id cache fills on demand and is emptied only by clearCache.
 */
package com.ads

import app.binding.logging.Logger
import app.codec.Base64Decoder
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class CachedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * Overwritten on every detach, so a view detached with no image saves null and restores
     * nothing.
     */
    private var savedDrawable: Drawable? = null
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 重新附加時恢復圖片
        savedDrawable?.let {
            // 跳过Bitmap为空或已回收的图片
            if (it !is BitmapDrawable || (it.bitmap != null && !it.bitmap.isRecycled)) {
                setImageDrawable(it)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 分离时保存Drawable并清空图片
        savedDrawable = drawable
        setImageDrawable(null)
    }

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            // 捕获绘制异常，防止崩溃
            Logger.logError(e, Base64Decoder.decodeString(byteArrayOf(), 38))
            // Clearing the image after a failed draw keeps that drawable from being drawn again on
            // later frames.
            setImageDrawable(null)
        }
    }

    // 查找View并缓存
    fun findCachedViewById(id: Int): View? {
        // Only successful lookups are stored, so a missing id is searched again on every call.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun clearCache() {
        viewCache.clear()
    }
}
