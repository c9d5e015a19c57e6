/*
 * Provides a compound view that inflates an input layout with cancel and submit buttons and
 * reports presses to the clickEvent callback as CANCEL or SUBMIT. SUBMIT is reported only when the
 * input text is not blank; otherwise a toast is shown and no callback runs. Callers read the
 * entered text through daysEventName and reset it with clearText.
 */
package com.zenratia.daysevent

import android.content.Context
import android.tkhctsio.lrctspower.R
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.core.util.text.codec.EncodedStrings
import app.ui.base.context.StringDecoder
import app.ui.binding.input.ItemBinding

class DaysEventInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val binding: ItemBinding

    init {
        // attachToRoot is true, so the layout's views become children of this LinearLayout;
        // binding must be set before the listeners below use it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.co9, this, true)

        binding.cancelButton.setOnClickListener { onCancelClick(this, it) }
        binding.submitButton.setOnClickListener { onSubmitClick(binding, this, it) }
    }

    fun onInit() {}

    fun clearText() {
        binding.input.setText("")
    }

    val daysEventName: String
        get() = binding.input.getText().toString()

    /**
     * Defaults to a no-op, so presses do nothing until a caller assigns a handler.
     */
    var clickEvent: (Int) -> Unit = {}

    private fun onSubmitClick(binding: ItemBinding, inputView: DaysEventInputView, view: View) {
        // isNotBlank rejects whitespace-only input, so "   " shows the toast instead of firing
        // SUBMIT.
        if (binding.input.getText().toString().isNotBlank()) {
            inputView.clickEvent(SUBMIT)
        } else {
            StringDecoder.showToast(EncodedStrings.decode(byteArrayOf(), 238))
        }
    }

    private fun onCancelClick(inputView: DaysEventInputView, view: View) {
        inputView.clickEvent(CANCEL)
    }

    companion object {
        const val CANCEL: Int = 0
        const val SUBMIT: Int = 1
    }
}
