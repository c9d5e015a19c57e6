// Image view that loads its picture from a URL (through Glide).
package com.widget.image

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

class NetImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var imageType: Int = 0

    fun setImageUrl(url: String?) {
        Glide.with(this).load(url).into(this)
    }
}
