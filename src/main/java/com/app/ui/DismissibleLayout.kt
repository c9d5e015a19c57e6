/*
 * A LinearLayout that inflates its own child layout and passes clicks on its close button to a
 * callback that the host supplies through setDismissCallback.
 */
package com.app.ui

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.main.databinding.layout.DismissibleLayoutBinding

class DismissibleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the inflated views become children of this
     * view.
     */
    private val binding: DismissibleLayoutBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.jey, this, true)

    // 默认空实现，由外部设置具体关闭逻辑
    private var dismissCallback: () -> Unit = {}

    init {
        binding.closeButton.setOnClickListener {
            dismissCallback()
        }
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }
}
