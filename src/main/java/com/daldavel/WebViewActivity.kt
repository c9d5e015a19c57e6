/*
 * Shows a web page full screen with a title bar, a progress bar, a tappable loading view and an ad
 * container. Callers launch it through the companion's startActivity, which puts the URL, title
 * and mode into intent extras and stores one static finish callback. readIntentExtras reads those
 * extras and finishes early when the URL is empty; otherwise it hands the WebView to
 * BrowserViewModel for settings, clients, loading and the ad. The view model's LiveData drive the
 * title, the progress bar and the loading view's visibility. onDestroy detaches and destroys the
 * WebView, then calls the stored callback with true and clears it.
 */
package com.daldavel

import android.app.Activity
import android.client.app.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.fontscale.FontScaleManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import app.codec.Base64Decoder
import app.main.browser.web.databinding.AdError2
import app.webview.browser.BrowserViewModel
import app.widget.refresh.update.WidgetUpdater
import app.ui.loading.base.binding.BaseBindingActivity
import app.main.common.data.logging.log
import app.main.common.data.logging.logError
import app.content.loader.FontScaleConfig
import app.log.AppLogger
import app.media.model.ResultCallback
import app.media.model.TaggedValue
import app.background.io.StatusBarUtils
import com.app.ui2.WidgetProvider
import com.x.t.NativeStrings

class WebViewActivity : BaseBindingActivity<AdError2, BrowserViewModel>() {

    companion object Launcher {
        @JvmField val EXTRA_URL = Base64Decoder.decodeString(byteArrayOf(), 181)
        @JvmField val EXTRA_TITLE = Base64Decoder.decodeString(byteArrayOf(), 103)
        @JvmField val EXTRA_MODE = Base64Decoder.decodeString(byteArrayOf(), 142)
        @JvmField val EXTRA_SOURCE = NativeStrings.decodeString(byteArrayOf(), 225)

        const val MODE_DEFAULT = 0
        const val MODE_REFRESH = 1
        const val MODE_CLEAR_CACHE = 2

        /**
         * The listener is held statically, so only the most recent launch's listener is kept. A
         * second startActivity before this screen closes replaces it; onDestroy calls it and then
         * clears it.
         */
        private var onFinishListener: ResultCallback<Boolean>? = null

        fun startActivity(
            context: Context,
            url: String,
            title: String,
            mode: Int,
            listener: ResultCallback<Boolean>? = null
        ) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                // A context that is not an Activity has no task for the new screen to join, so
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting from it.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(Base64Decoder.decodeString(byteArrayOf(), 252), url)
                putExtra(NativeStrings.decodeString(byteArrayOf(), 141), title)
                putExtra(NativeStrings.decodeString(byteArrayOf(), 233), mode)
            }
            onFinishListener = listener
            context.startActivity(intent)
        }
    }

    private var url = ""
    private var title = ""
    private var mode = 0

    override fun getLayoutId(): Int = R.layout.pp3

    override fun createViewModel(): BrowserViewModel = ViewModelProvider(this)[BrowserViewModel::class.java]

    override fun setupWindow() {
        StatusBarUtils.makeWindowTransparent(window)
        // The fullscreen layout flag lets content draw under the transparent status bar, and the
        // light-status-bar flag asks for dark status icons.
        window?.decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)

        // The loading view starts hidden. onLoadingChanged shows it later, and a tap on it calls
        // reload.
        binding.loadingLayout.loadingView.visibility = View.GONE
        binding.backButton.setOnClickListener { goBackOrFinish() }
        binding.closeButton.setOnClickListener { finish() }
        binding.loadingLayout.loadingView.setOnClickListener { reload() }
    }

    override fun observeViewModel() {
        // The emitted value is ignored; each emission only triggers re-reading the current font
        // level and reapplying the text zoom.
        FontScaleConfig.fontScaleLiveData.asLiveData().observe(this, ::applyFontScale)
        viewModel.pageTitle.observe(this, ::onTitleChanged)
        viewModel.loading.observe(this, ::onProgressVisibilityChanged)
        viewModel.progress.observe(this, ::onProgressChanged)
        viewModel.hasError.observe(this, ::onLoadingChanged)
    }

    override fun readIntentExtras(savedInstanceState: Bundle?) {
        // Missing extras fall back to empty strings and MODE_DEFAULT, so only an empty URL stops
        // setup below.
        title = intent?.getStringExtra(Base64Decoder.decodeString(byteArrayOf(), 116)) ?: ""
        url = intent?.getStringExtra(NativeStrings.decodeString(byteArrayOf(), 24)) ?: ""
        mode = intent?.getIntExtra(NativeStrings.decodeString(byteArrayOf(), 167), MODE_DEFAULT) ?: MODE_DEFAULT

        AppLogger.DEFAULT.log(
            Base64Decoder.decodeString(byteArrayOf(), 205),
            Base64Decoder.decodeString(byteArrayOf(), 70) + title + NativeStrings.decodeString(byteArrayOf(), 95) +
                url + Base64Decoder.decodeString(byteArrayOf(), 54) + mode
        )

        // Returning here skips WebView setup, so nothing loads. onDestroy still runs afterwards
        // and fires the listener with true.
        if (url.isEmpty()) {
            AppLogger.DEFAULT.logError(
                Base64Decoder.decodeString(byteArrayOf(), 109),
                NativeStrings.decodeString(byteArrayOf(), 192)
            )
            finish()
            return
        }

        binding.titleView.text = title

        // Only MODE_CLEAR_CACHE has an action here. MODE_DEFAULT and MODE_REFRESH fall through
        // with no extra step.
        when (mode) {
            MODE_CLEAR_CACHE -> {
                WidgetProvider.setTitle("")
                WidgetUpdater.update()
            }
        }

        val webView = binding.webView
        // Settings and clients are applied before loadUrl, so the first page load already uses
        // them.
        viewModel.configureSettings(webView)
        viewModel.setupWebClients(webView)
        viewModel.loadUrl(binding.webView, url)
        viewModel.showAd(this, binding.adContainer)
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    override fun onDestroy() {
        // The WebView is removed from its parent before destroy, so it is out of the view
        // hierarchy when torn down.
        val parent = binding.webView.parent
        if (parent is ViewGroup) {
            parent.removeView(binding.webView)
        }
        binding.webView.destroy()
        super.onDestroy()
        // This runs after super.onDestroy, so the listener gets true on every destroy, whatever
        // the page did. Clearing it afterwards keeps a later launch from calling a stale listener.
        onFinishListener?.accept(true)
        onFinishListener = null
    }

    override fun onPause() {
        super.onPause()
        // Forwarding pause and resume lets the WebView suspend and restart its work in step with
        // the activity.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    private fun goBackOrFinish() {
        // Back walks the WebView history first, and the activity closes only once no earlier page
        // is left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    // Reloads the page last reached, falling back to the URL the activity was started with.
    private fun reload() {
        val currentUrl = viewModel.getCurrentUrl()
        // After the user navigates, getCurrentUrl returns the newer page. If it returns null, the
        // launch URL is loaded instead.
        viewModel.loadUrl(binding.webView, currentUrl ?: url)
    }

    private fun applyFontScale(@Suppress("UNUSED_PARAMETER") it: TaggedValue<Float>) {
        val fontScale = FontScaleManager.getInstance().getFontLevel()
        viewModel.applyTextZoom(binding.webView, fontScale)
    }

    private fun onProgressChanged(progress: Int) {
        binding.progressBar.progress = progress
    }

    private fun onTitleChanged(title: String?) {
        // A null title is ignored, so the title set from the intent stays on screen.
        title?.let { binding.titleView.text = it }
    }

    private fun onLoadingChanged(hasError: Boolean) {
        // A hasError value of true hides the loading view, and false shows it.
        if (hasError) {
            binding.loadingLayout.loadingView.visibility = View.GONE
        } else {
            binding.loadingLayout.loadingView.visibility = View.VISIBLE
        }
    }

    private fun onProgressVisibilityChanged(loading: Boolean) {
        // The progress bar is shown only while the view model reports loading, and it is removed
        // from the layout otherwise.
        if (loading) {
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
        }
    }
}
