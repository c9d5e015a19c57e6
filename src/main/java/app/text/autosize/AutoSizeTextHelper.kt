/*
 * Keeps a TextView's text size equal to a base size times a shared scale factor taken from
 * TextScaleSettings' scaleLiveData. The constructor reads the base size from the textSize
 * attribute in pixels. startObserving subscribes so that each new scale resizes the view.
 * applyTextSize and setTextSizeSp replace the base size but keep the current factor. A
 * subscription made with observeForever lasts until stopObserving is called.
 */
package app.text.autosize

import android.content.Context
import android.content.ContextWrapper
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.textscale.TextScaleSettings
import com.x.t.NativeStrings

class AutoSizeTextHelper(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) {
    private var baseTextSize: Float = 1f
    private var textSizeUnit: Int = TypedValue.COMPLEX_UNIT_PX
    private var scaleFactor: Float = 1f

    private val sizeObserver = Observer<Float> { newScale ->
        scaleFactor = newScale
        // Example: a base of 30 px and a new scale of 1.2 give 36 px.
        textView.setTextSize(textSizeUnit, baseTextSize * scaleFactor)
    }

    init {
        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            intArrayOf(android.R.attr.textSize),
            defStyle,
            0
        )
        baseTextSize = a.getDimension(0, 0f)
        textSizeUnit = TypedValue.COMPLEX_UNIT_PX
        a.recycle()

        // A missing textSize attribute reads as 0, so the view's current size, already in pixels,
        // becomes the base.
        if (baseTextSize < 1f) {
            baseTextSize = textView.textSize
        }
    }

    /**
     * Only one ContextWrapper layer is unwrapped, so a FragmentActivity nested deeper, or any
     * other context, gives null.
     */
    private fun findLifecycleOwner(ctx: Context): LifecycleOwner? {
        return when (ctx) {
            is FragmentActivity -> ctx
            is ContextWrapper -> {
                val base = ctx.baseContext
                if (base is FragmentActivity) base else null
            }
            else -> null
        }
    }

    fun startObserving() {
        val owner = findLifecycleOwner(textView.context)
        if (owner != null) {
            // 绑定到页面生命周期
            TextScaleSettings.instance.scaleLiveData.observe(owner, sizeObserver)
        } else {
            // 找不到 owner 时改用 observeForever
            TextScaleSettings.instance.scaleLiveData.observeForever(sizeObserver)
        }
    }

    /**
     * 移除缩放观察者
     */
    fun stopObserving() {
        TextScaleSettings.instance.scaleLiveData.removeObserver(sizeObserver)
    }

    fun applyTextSize(unit: Int, size: Float) {
        baseTextSize = size
        textSizeUnit = unit
        // The stored base stays unscaled so that later scale changes multiply from it; for
        // example, 14 sp at a scale of 1.5 shows as 21 sp.
        textView.setTextSize(unit, size * scaleFactor)
    }

    fun setTextSizeSp(sp: Float) {
        applyTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
    }

    companion object {

        @JvmField
        val DECODED_TEXT: String = NativeStrings.decode(byteArrayOf(), 110)
    }
}
