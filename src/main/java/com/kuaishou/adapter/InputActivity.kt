/*
 * Shows an edit box prefilled from an intent extra and offers two ways out. The save button hands
 * the text to WidgetProvider and asks WidgetUpdater to refresh. The search key or the submit
 * button runs the text through DpSdkInitializer.composeParam and opens WebViewActivity with the
 * result. Each successful path finishes the activity, while a failed validation keeps the page
 * open and shows a toast.
 */
package com.kuaishou.adapter

import android.os.Bundle
import android.os.Handler
import android.toolbox.app.R
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.core.codec.text.internal.StringDecoder
import app.ui.feature.input.StyleConstants
import app.ads.nativeui.DpSdkInitializer
import app.widget.refresh.update.WidgetUpdater
import app.autosize.AppLifecycleTracker
import app.ui.loading.base.AdData
import app.ui.loading.base.binding.BaseBindingActivity
import app.settings.TextStore
import app.background.io.KeyboardUtils
import app.background.io.StatusBarUtils
import com.qq.e.base.IBase
import com.app.ui2.WidgetProvider
import com.x.t.StringDecoder2
import com.daldavel.WebViewActivity

/**
 * 输入页：编辑并保存内容。
 */
class InputActivity :
    BaseBindingActivity<StyleConstants.Binding, AdData>(),
    IBase {

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the delayed keyboard request runs on that same thread.
     */
    private val mainHandler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.c7o
    }

    override fun createViewModel(): AdData {
        return ViewModelProvider(this).get(AdData::class.java)
    }

    override fun setupListeners() {
        // Saving skips validation, so empty text is still written, and finish runs only after
        // saveText returns.
        binding.saveButton.setOnClickListener {
            saveText()
            finish()
        }
        // Only the search action is consumed, and it returns true even when validation fails so
        // the framework does nothing more; any other action returns false and gets default
        // handling.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (validateInput()) {
                    finish()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        binding.submitButton.setOnClickListener {
            if (validateInput()) {
                finish()
            }
        }
    }

    override fun observeViewModel() {
        // 输入页不需要观察外部状态。
    }

    override fun initView(savedInstanceState: Bundle?) {
        AppLifecycleTracker.getInstanceLazy().finishOtherActivities(this)
        mainHandler.postDelayed({ KeyboardUtils.showKeyboard(binding.editText) }, 500)
        actionBar?.hide()
        supportActionBar?.hide()
        StatusBarUtils.applyStyle(window)

        // A missing intent or extra falls back to an empty string, so neither the log entry nor
        // the editor ever receives null.
        val initialText = intent
            ?.getStringExtra(StringDecoder2.decodeString(byteArrayOf(), 94))
            ?: ""
        TextStore.info(
            StringDecoder2.decodeString(byteArrayOf(), 33),
            StringDecoder.decodeString(byteArrayOf(), 255) + initialText
        )

        binding.editText.setText(initialText)
        // The cursor goes to the end of the prefilled text, for example position 3 for "abc" and 0
        // for an empty field.
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
    }

    private fun saveText() {
        val text = binding.editText.text.toString()
        WidgetProvider.setTitle(text)
        WidgetUpdater.update()
    }

    /**
     * Returns false with a toast when composeParam yields null or empty; otherwise it launches
     * WebViewActivity with the raw text, the encoded value and the constant 2, then returns true
     * so callers finish.
     */
    private fun validateInput(): Boolean {
        val text = binding.editText.text.toString()
        val encoded = DpSdkInitializer.composeParam(text)
        if (encoded.isNullOrEmpty()) {
            Toast.makeText(this, StringDecoder2.decodeString(byteArrayOf(), 224), Toast.LENGTH_SHORT).show()
            return false
        }
        WebViewActivity.startActivity(
            this,
            text,
            encoded,
            2
        )
        return true
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 67)
    }
}
