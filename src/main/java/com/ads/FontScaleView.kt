/*
 * A percentage picker seeded from the screen brightness. At construction, the brightness fraction
 * becomes a percentage, and the seek bar shows it shifted down by PROGRESS_OFFSET. User drags
 * update the percentage, the label and the label's text scale. Confirm passes the current
 * percentage to the callback, and reset passes -1. If setCallback has not been called, taps go to
 * the default no-op callback.
 */
package com.ads

import app.calendar.picker.ScreenBrightness
import app.codec.Base64Decoder
import app.ui.binding.FontScaleBinding
import android.content.Context
import android.tkhctsio.lrctspower.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.x.t.NativeStrings
import kotlin.math.roundToInt

class FontScaleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding: FontScaleBinding
    /**
     * Percentage shown to the user; always equals the seek bar position plus PROGRESS_OFFSET.
     */
    private var progress = 0

    private var callback: (Int) -> Unit = {}

    fun setCallback(function: (Int) -> Unit) {
        callback = function
    }

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.k2e, this, true)

        // 初始化进度
        val brightness = ScreenBrightness.getBrightness(context)
        progress = (brightness * 100).roundToInt()

        binding.seekBar.progress = progress - PROGRESS_OFFSET

        binding.valueText.text = NativeStrings.decodeString(byteArrayOf(), 54) + progress + "%"

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, p: Int, fromUser: Boolean) {
                // Only drags by the user update the value. The initial position is set before the
                // listener exists, so it never reaches this code.
                if (fromUser) {
                    progress = p + PROGRESS_OFFSET
                    binding.valueText.text = Base64Decoder.decodeString(byteArrayOf(), 168) + progress + "%"
                    // 按当前进度缩放文字
                    ScreenBrightness.setTextScale(binding.valueText, progress / 100f)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}
            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })

        binding.confirmButton.setOnClickListener {
            callback(progress)
        }

        binding.resetButton.setOnClickListener {
            callback(-1)
        }
    }

    fun refresh() {

    }

    companion object {
        private const val PROGRESS_OFFSET = 50  // 进度条值与百分比之间的偏移
    }
}
