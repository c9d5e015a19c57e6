/*
 * Custom tab view that keeps its icon, icon resource and label in fields and inflates its binding
 * layout only once it is attached to a window. On attach it applies the TabDefaults text size and
 * color, then copies the stored resource, drawable and text onto the inflated views. Each setter
 * records its value first and updates the views only when the binding exists, so setters may be
 * called before or after attach.
 */
package app.tabs.ui

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.tkhctsio.lrctspower.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.tabs.view.binding.TabItemBinding

class TabItemView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleRes) {
    private lateinit var mBinding: TabItemBinding
    /**
     * -1 means no resource was set, and any other value is applied on attach.
     */
    var mResId: Int = -1
    var mName: CharSequence = ""
    var mIcon: Drawable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.n_1,
            this,
            true
        )
        // A negative size skips this step, while zero is still applied.
        if (TabDefaults.tabTextSize >= 0) {
            mBinding.textView.setTextSize(TabDefaults.tabTextSize)
        }
        if (TabDefaults.tabColorRes != 0) {
            mBinding.textView.setTextColor(
                ContextCompat.getColorStateList(
                    context,
                    TabDefaults.tabColorRes
                )
            )
        }
        mBinding.textView.typeface = Typeface.DEFAULT
        if (mResId != -1) {
            setImageResource(mResId)
        }
        // This runs after the resource, so a stored drawable replaces it when both are set.
        mIcon?.let { setImageDrawable(it) }
        mBinding.textView.text = mName
        // Copies this view's own selected state onto the inflated root.
        mBinding.root.isSelected = isSelected

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mBinding.unbind()
    }

    fun setImageDrawable(icon: Drawable) {
        this.mIcon = icon
        if (!::mBinding.isInitialized) {
            return
        }
        mBinding.imageView.setImageDrawable(icon)
    }

    fun setImageResource(resId: Int) {
        this.mResId = resId
        if (!::mBinding.isInitialized) {
            return
        }
        mBinding.imageView.setImageResource(resId)

    }

    fun setText(text: CharSequence) {
        this.mName = text
        if (!::mBinding.isInitialized) {
            return
        }
        mBinding.textView.text = text
    }

}
