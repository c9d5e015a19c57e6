/*
 * Starts the reader activity for a package name and reports ad outcomes back to callers. Every
 * launch entry point builds ReaderArgs from the package name and funnels into startRequest, and
 * the AdLoadState-only variants wrap the caller's callback so it receives just each Resource's
 * status. When activeOnReturn is false and AdManager reports no ads, the activity is not started,
 * the callback gets an ERROR resource and false is returned. Each started activity gets a
 * LaunchCallback that forwards results and, on CLOSED, marks a ForegroundListener context
 * inactive.
 */
package app.dialog.launcher

import android.content.Context
import app.core.AppContextHolder
import app.foreground.monitor.ForegroundListener
import app.media.model.ResultCallback
import app.net.config.AdManager
import app.net.config.card.Resource
import app.net.config.model.state.AdLoadState
import app.net.config.model.state.UiSession
import com.app.ui2.ReaderActivity
import com.app.ui2.ReaderActivity.ReaderArgs
import com.x.t.NativeStrings

object AppLauncher {
    /** The launcher under the name the animation page calls it by. */
    val adInitListener: AppLauncher get() = this

    /** Requests the placement's ad ahead of its launch. */
    fun startRequest(packageName: String) {
        // Uses the app-wide context, so this can be called without an activity at hand.
        AdManager.getInstance().requestAd(AppContextHolder.getContext(), packageName)
    }

    fun isReady(
        packageName: String
    ): Boolean {
        return AdManager.getInstance()
            .hasAds(packageName)
    }

    fun launchApp(
        context: Context,
        packageName: String,
        callback: ResultCallback<Resource<UiSession>>? = null
    ): Boolean {
        // activeOnReturn is always true here, so the ad check is skipped and the launch always
        // returns true.
        return startApp(context, packageName, true, callback)
    }

    fun updateCallback(
        packageName: String,
        callback: ResultCallback<Resource<UiSession>>? = null
    ) {
        // With a callback, readiness is reported through it; without one, isAdReady runs and its
        // result is discarded.
        if (callback != null) {
            AdManager.getInstance()
                .isAdReadyWithCallback(packageName, callback)
        } else {
            AdManager.getInstance()
                .isAdReady(packageName)
        }
    }

    fun openPackage(
        context: Context,
        packageName: String,
        callback: ResultCallback<AdLoadState>? = null
    ): Boolean {
        return launchPackage(context, packageName, true, callback)
    }

    fun launchPackage(
        context: Context,
        packageName: String,
        activeOnReturn: Boolean = true,
        callback: ResultCallback<AdLoadState>? = null
    ): Boolean {
        val args = ReaderArgs(packageName)
        // For example, launchPackage(ctx, "x", false, cb) with no ads for "x" gives cb
        // AdLoadState.ERROR and returns false.
        return launchRequest(context, args, activeOnReturn, callback)
    }

    fun startApp(
        context: Context,
        packageName: String,
        activeOnReturn: Boolean = true,
        callback: ResultCallback<Resource<UiSession>>? = null
    ): Boolean {
        val args = ReaderArgs(packageName)
        return startRequest(context, args, activeOnReturn, callback)
    }

    fun startRequest(
        context: Context,
        args: ReaderArgs,
        activeOnReturn: Boolean = true,
        callback: ResultCallback<Resource<UiSession>>? = null
    ): Boolean {
        // Without an active return, launching is only allowed when ads are available
        if (!activeOnReturn) {
            if (!AdManager.getInstance()
                    .hasAds(args.url)
            ) {
                if (callback != null) {
                    // The error resource carries a UiSession for args.url, so the callback can
                    // tell which placement failed.
                    val res =
                        Resource<UiSession>(
                            UiSession(args.url),
                            AdLoadState.ERROR,
                            NativeStrings.decodeString(byteArrayOf(), 98)
                        )
                    callback.accept(res)
                }
                return false
            }
        }
        // When activeOnReturn is true, the activity starts without waiting for ad readiness.
        ReaderActivity.Launcher.startActivity(
            context,
            args,
            LaunchCallback(context, callback)
        )
        return true
    }

    fun launchRequest(
        context: Context,
        args: ReaderArgs,
        activeOnReturn: Boolean = true,
        callback: ResultCallback<AdLoadState>? = null
    ): Boolean {
        // The lambda passes each Resource to notifyCallback, which hands on only its status.
        return startRequest(
            context,
            args,
            activeOnReturn
        ) { value -> notifyCallback(callback, value) }
    }

    class LaunchCallback(
        private val context: Context,
        private val callback: ResultCallback<Resource<UiSession>>?
    ) : ResultCallback<Resource<UiSession>> {
        override fun accept(value: Resource<UiSession>) {
            // The caller's callback runs before the foreground change, so on CLOSED it still sees
            // the context active.
            callback?.accept(value)
            when (value.status) {
                AdLoadState.CLOSED -> {
                    // Contexts that are not a ForegroundListener are left unchanged, and statuses
                    // other than CLOSED do nothing here.
                    if (context is ForegroundListener) {
                        (context as ForegroundListener)
                            .setActive(false)
                    }
                }
                else -> {}
            }
        }
    }

    private fun notifyCallback(
        callback: ResultCallback<AdLoadState>?,
        state: Resource<UiSession>
    ) {
        // With a null callback the state is dropped, and the Resource's session and message are
        // never forwarded.
        callback?.accept(state.status)
    }
}
