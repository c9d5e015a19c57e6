/*
 * A custom LinearLayout toolbar that inflates its layout with data binding and lets callers change
 * its title, colors, icons and title margin. Clicks on the back and right icons go through private
 * handlers to the lambdas stored by setActions. Until setActions is called, both lambdas are
 * empty, so clicks do nothing. Color arguments are color resource ids resolved through
 * ContextCompat, except in setContainerColor with usRawColor true. The binding is created in init,
 * so every setter can be called right after construction.
 */
package com.kuaishou.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.toolkit.lrctspower.R
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.binding.IconToolbarBinding
import app.calendar.picker.DensityUtils

/**
 * JvmOverloads generates both the (Context) constructor and the (Context, AttributeSet)
 * constructor, so the view can be built in code or inflated from XML.
 */
class IconToolbar @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayout(context, attributeSet) {
    private val binding: IconToolbarBinding
    /**
     * Starts as a no-op lambda so that a click before setActions does nothing instead of failing.
     */
    private var leftAction: () -> Unit = {}
    private var rightAction: () -> Unit = {}

    init {
        // With attachToRoot true, the inflated layout becomes a child of this toolbar.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.icon_toolbar, this, true
        )
        binding.backIcon.setOnClickListener { view -> handleLeftClick(view) }
        binding.rightIcon.setOnClickListener { view -> handleRightClick(view) }
    }

    fun reset() {
    }

    private fun handleLeftClick(view: View?) {
        leftAction.invoke()
    }

    private fun handleRightClick(view: View?) {
        rightAction.invoke()
    }

    fun setTitle(title: String, textColor: Int = R.color.cp3) {
        binding.title.text = title
        binding.title.setTextColor(
            ContextCompat.getColor(
                binding.title.context,
                textColor
            )
        )
    }

    fun setContainerColor(color: Int = R.color.cp3, usRawColor: Boolean = false) {
        // This local shadows the parameter. With usRawColor false, the value is a resource id such
        // as R.color.cp3, resolved to ARGB. With true, it is used as-is, for example
        // 0xFF000000.toInt().
        val color = if (usRawColor) {
            color
        } else {
            ContextCompat.getColor(context, color)
        }
        binding.container.setBackgroundColor(color)
    }

    // The flag is not consulted; the icon is always hidden.
    fun hideLeftIcon(hide: Boolean) {
        binding.backIcon.visibility = View.GONE
    }

    fun showLeftIcon() {
        binding.backIcon.visibility = View.VISIBLE
    }

    fun setBackIcon() = showLeftIcon()

    fun setLeftIcon() = showLeftIcon()

    fun showRightIcon() {
        binding.rightIcon.visibility = View.VISIBLE
    }

    /**
     * Both lambdas are replaced on every call, so setActions(leftAction = x) also resets the right
     * action to a no-op.
     */
    fun setActions(leftAction: () -> Unit = {}, rightAction: () -> Unit = {}) {
        this.leftAction = leftAction
        this.rightAction = rightAction
    }

    fun setBackColor(color: Int = R.color.f_2) {
        // A single-color tint list gives the back icon the same color in every state.
        binding.backIcon.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    fun setRightIcon(resId: Int) {
        binding.rightIcon.setImageResource(resId)
    }

    fun setTitleLeftMargin(margin: Int) {
        // The cast requires the title's parent to be a ConstraintLayout, or it throws
        // ClassCastException.
        val layoutParams = binding.title.layoutParams as ConstraintLayout.LayoutParams
        // The margin is given in dp and converted to pixels. Assigning the params back requests a
        // new layout.
        layoutParams.marginStart = DensityUtils.dpToPx(context, margin)
        binding.title.layoutParams = layoutParams
    }

    fun setTitleSize(size: Float) {
        // The size is in dp, so it ignores the user's font scale.
        binding.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }
}
