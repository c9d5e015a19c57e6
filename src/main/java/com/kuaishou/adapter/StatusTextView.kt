/*
 * A text view that settles its visibility and content once, at construction, from ClickBlocker's
 * token check and SdkBootstrap's state.
 */
package com.kuaishou.adapter

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.core.codec.text.internal.StringDecoder
import app.cache.SdkBootstrap
import app.clicks.ClickBlocker

class StatusTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    
    init {
        // 根据是否有 token 决定显示内容
        if (ClickBlocker.isTokenEmpty()) {
            // 没有 token：显示标签和状态
            visibility = View.VISIBLE
            val label = SdkBootstrap.statusLabel()
            // The active flag is rendered as 1 or 0, so a label "x" with an active SDK shows
            // "x-1".
            val status = if (SdkBootstrap.isActive()) 1 else 0
            text = "$label-$status"
        } else {
            // 有 token：隐藏
            visibility = View.GONE
        }
        
        // 设置文字颜色
        val colorHex = StringDecoder.decodeString(byteArrayOf(), 83)
        // The color is applied even when the view is gone, and parseColor throws
        // IllegalArgumentException if the string is not a valid color.
        setTextColor(Color.parseColor(colorHex))
    }
}
