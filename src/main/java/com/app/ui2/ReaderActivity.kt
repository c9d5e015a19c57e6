/*
 * Shows a full-screen activity that loads an ad session for a URL and reports the outcome to a
 * callback registered at launch. startActivity parks the callback in a static map keyed by url and
 * refuses a second launch for a url that is still pending. The activity then reads its args, takes
 * the callback out of the map, and asks AdManager to load into the ad host. Progress results are
 * forwarded as they arrive, some statuses end the activity, and onDestroy sends one final result.
 */
package com.app.ui2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.reader.app.R
import android.view.View
import androidx.appcompat.widget.FullNativeRender
import androidx.lifecycle.ViewModelProvider
import app.net.config.AdManager
import app.net.config.card.Resource
import app.net.config.model.state.AdLoadState
import app.net.config.model.state.UiSession
import app.core.sdk.ad.loader.view.AdContainer
import app.core.sdk.ad.log.error
import app.core.sdk.callback.ResultCallback
import app.core.sdk.databinding.ReaderBinding
import app.core.sdk.ui.AdData
import app.ui.loading.base.binding.BaseBindingActivity
import app.core.sdk.util.ActivityNavigator
import app.background.io.StatusBarUtils
import app.codec.Base64Decoder
import app.text.format.internal.LogFormatter
import com.x.t.NativeStrings
import kotlinx.android.parcel.Parcelize

class ReaderActivity : BaseBindingActivity<ReaderBinding, AdData>() {
    /**
     * Travels in the launch intent. url keys the pending callback, cached false hides the ad
     * container, a nonzero position becomes the window colour, and loaded is set once status
     * ordinal 3 arrives.
     */
    @Parcelize
    data class ReaderArgs(
        var url: String,
        var cached: Boolean = true,
        var loaded: Boolean = false,
        var title: String? = null,
        var subtitle: String? = null,
        var position: Int = 0
    ) : Parcelable

    companion object Launcher {
        @JvmField
        val LOG_TAG: String =
            NativeStrings.decodeString(byteArrayOf(), 112)
        private val ARGS_EXTRA_KEY: String =
            NativeStrings.decodeString(byteArrayOf(), 192)

        /**
         * An entry lives from startActivity until resolveResult removes it, so each url has at
         * most one waiting callback.
         */
        private var pendingCallbacks = HashMap<String, ResultCallback<Resource<UiSession>>?>()

        fun startActivity(context: Context, args: ReaderArgs, callback: ResultCallback<Resource<UiSession>>?) {
            val existingCallback = pendingCallbacks[args.url]
            // For a duplicate url, the new callback gets a cancelled resource at once and no
            // activity starts. The earlier entry is kept.
            if (existingCallback != null) {
                callback?.accept(
                    Resource(
                        UiSession(""), AdLoadState.cancelled,
                        Base64Decoder.decodeString(byteArrayOf(), 50)
                    )
                )
                return
            }
            pendingCallbacks[args.url] = callback
            val intent = Intent(context, ReaderActivity::class.java)
            intent.putExtra(Base64Decoder.decodeString(byteArrayOf(), 93), args)
            // A non-Activity context has no task to launch into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Set after the first onResume so that onResume can tell a later return to the screen from the
     * first showing.
     */
    private var wasResumed = false
    private var args: ReaderArgs? = null
    private var resultCallback: ResultCallback<Resource<UiSession>>? = null
    /**
     * Holds a resource with ordinal 6 or 7 so that onDestroy reports it instead of building a
     * cancellation.
     */
    private var result: Resource<UiSession>? = null

    override fun getLayoutId(): Int = R.layout.activity_reader

    override fun setupWindow() {
        StatusBarUtils.setImmersiveMode(window)

        actionBar?.hide()
        supportActionBar?.hide()

        // If args is still null, neither the background nor the visibility change applies.
        val currentArgs = args
        if (currentArgs != null) {
            if (currentArgs.position != 0) {
                // The int is used as an ARGB colour, so 0xFF000000 gives opaque black. A value of
                // 0 keeps the theme background.
                window?.setBackgroundDrawable(ColorDrawable(currentArgs.position))
            }
        }

        if (currentArgs != null && !currentArgs.cached) {
            binding.adContainer.visibility = View.GONE
            return
        }
    }

    override fun createViewModel(): AdData {
        return ViewModelProvider(this).get(AdData::class.java)
    }

    override fun readArgs(bundle: Bundle?) {
        // as? yields null for a missing or mismatched extra, and resolveResult then logs and
        // finishes.
        args = intent.getParcelableExtra<Parcelable>(NativeStrings.decodeString(byteArrayOf(), 233)) as? ReaderArgs

        resolveResult()
    }

    override fun onBindingCleared() {
    }

    /**
     * Without a url or a registered callback there is no one to report to, so the activity logs
     * and closes.
     */
    private fun resolveResult() {
        val currentArgs = args
        val url = currentArgs?.url
        if (currentArgs == null || url.isNullOrEmpty()) {
            val builder = StringBuilder()
            builder.append(Base64Decoder.decodeString(byteArrayOf(), 17))
            builder.append(currentArgs)
            LogFormatter.appendLabelValue(byteArrayOf(), 230, builder, url)
            ActivityNavigator.error(NativeStrings.decodeString(byteArrayOf(), 83), LogFormatter.appendAndBuild(byteArrayOf(), 93, builder))
            finish()
            return
        }
        resultCallback = pendingCallbacks[currentArgs.url]
        if (resultCallback == null) {
            ActivityNavigator.error(Base64Decoder.decodeString(byteArrayOf(), 17), Base64Decoder.decodeString(byteArrayOf(), 10))
            finish()
            return
        }
        // Removing the entry frees the url for a new launch. The callback now lives only in
        // resultCallback.
        pendingCallbacks.remove(currentArgs.url)

        AdManager.getInstance().loadAdWithCallbacks(
            url,
            AdContainer(binding.adHost),
            this,
            ResultCallback<UiSession> { session ->
                session.setRender(FullNativeRender())
                // Titles are applied only when both title and subtitle are non-empty.
                val title = currentArgs.title
                val subtitle = currentArgs.subtitle
                val builder = StringBuilder()
                LogFormatter.appendTextValue(byteArrayOf(), 174, builder, title)
                ActivityNavigator.error(NativeStrings.decodeString(byteArrayOf(), 238), LogFormatter.appendValueAndBuild(byteArrayOf(), 156, builder, subtitle))
                if (!title.isNullOrEmpty() && !subtitle.isNullOrEmpty()) {
                    session.setTitles(title, subtitle)
                }
            },
            ResultCallback<Resource<UiSession>> { res ->
                ActivityNavigator.error(NativeStrings.decodeString(byteArrayOf(), 216), Base64Decoder.decodeString(byteArrayOf(), 165) + res)
                // A result that arrives after the activity has closed is dropped. onDestroy has
                // already reported in that case.
                if (isFinishing || isDestroyed) {
                    return@ResultCallback
                }
                // compared by the ordinal of the AdLoadState
                when (res.status.ordinal) {
                    // Ordinal 3 marks the load as done, which stops onResume from closing the
                    // screen and changes the message onDestroy uses.
                    3 -> {
                        binding.adContainer.visibility = View.GONE
                        currentArgs.loaded = true
                    }
                    // Not forwarded here. onDestroy passes the stored resource on, so the callback
                    // receives it only once.
                    6, 7 -> {
                        result = res
                        finish()
                        return@ResultCallback
                    }
                    else -> {}
                }
                // Every other status, including 3, reaches the caller as it arrives.
                resultCallback?.accept(res)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        val cb = resultCallback
        // The field is cleared before accept, so the final result is delivered at most once.
        resultCallback = null
        if (cb != null) {
            val res = if (args?.loaded == true) {
                NativeStrings.decodeString(byteArrayOf(), 155)
            } else {
                Base64Decoder.decodeString(byteArrayOf(), 44)
            }
            // If no result with ordinal 6 or 7 was stored, the caller gets a cancelled resource
            // for the url instead.
            var finalResult = result
            if (finalResult == null) {
                finalResult = Resource(
                    UiSession(args?.url ?: ""),
                    AdLoadState.cancelled, res
                )
            }
            cb.accept(finalResult)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent comes first so that readArgs sees the new extra. resolveResult then pulls the
        // callback for the new url.
        setIntent(intent)
        readArgs(null)
    }

    override fun onResume() {
        super.onResume()

        // On the first resume only the flag is set. On any later resume, if ordinal 3 never
        // arrived, the activity finishes and onDestroy reports a cancellation.
        if ((args == null || !args?.loaded!!) && wasResumed) {
            finish()
        }
        wasResumed = true
    }
}
