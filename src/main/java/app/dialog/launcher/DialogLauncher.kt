/*
 * Builds AdPopupDialog parameters from a placement id and shows the dialog through a
 * FragmentManager, with thin pass-throughs to AdManager.instance for readiness checks. There are
 * two display paths: showWrapped wraps a ResultCallback<AdLoadState> in an ExitCodeForwarder,
 * while showDirect hands a ResultCallback<Resource<UiSession>> straight to the dialog. The prompt
 * helpers differ only in which path they take and whether dismissable follows cancelable.
 * showPromptUnlessLocked also checks a ClickBlocker lock first. Every dialog is shown with hidden
 * = false and tagged with a decoded prefix followed by the placement id.
 */
package app.dialog.launcher

import androidx.fragment.app.FragmentManager
import app.clicks.ClickBlocker
import app.codec.Base64Decoder
import app.net.callback.ResultCallback
import app.net.config.AdManager
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder.AdLoadState
import app.net.config.card.ServiceSessionHolder.UiSession
import com.x.t.NativeStrings

/**
 * Central launcher for showing prompt dialogs through a fragment manager
 * and for querying ad availability for a placement.
 */
object DialogLauncher {
    @JvmField
    val initStates: String =
        NativeStrings.decodeString(byteArrayOf(), 97)

    var enabled = false

    fun showPromptDialog(
        placement: String,
        fragmentManager: FragmentManager,
        cancelable: Boolean = true,
        callback: ResultCallback<AdLoadState>
    ) {
        // Here dismissable mirrors cancelable, so cancelable = false yields a dialog that is both
        // non-cancelable and non-dismissable.
        val launch = AdPopupDialog.DialogParams(
            id = placement,
            cancelable = cancelable,
            hidden = false,
            dismissable = cancelable
        )
        showWrapped(launch, fragmentManager, callback)
    }

    fun showWrapped(
        launch: AdPopupDialog.DialogParams,
        fragmentManager: FragmentManager,
        adapter: ResultCallback<AdLoadState>
    ) {
        // The load-state callback is adapted to the dialog's result callback type.
        val instance = AdPopupDialog.newInstance(launch, AdPopupDialog.ExitCodeForwarder(adapter))
        // The tag is a decoded prefix plus launch.id, so two prompts for the same placement get
        // the same tag.
        instance.show(fragmentManager,
            NativeStrings.decodeString(byteArrayOf(),
                158) + launch.id)
    }

    fun checkAdReady(
        placement: String,
        callback: ResultCallback<Resource<UiSession>>? = null
    ) {
        // With a callback, readiness is delivered through it; without one, isAdReady is called and
        // any value it returns is discarded.
        if (callback != null) {
            AdManager.instance.isAdReadyWithCallback(placement, callback)
        } else {
            AdManager.instance.isAdReady(placement)
        }
    }

    fun hasAds(placement: String): Boolean {
        return AdManager.instance.hasAds(placement)
    }

    fun showPromptFull(
        placement: String,
        fragmentManager: FragmentManager,
        cancelable: Boolean = true,
        dismissable: Boolean = true,
        callback: ResultCallback<Resource<UiSession>>
    ) {
        // Only this builder takes dismissable independently of cancelable, for example cancelable
        // = false with dismissable = true.
        val launch = AdPopupDialog.DialogParams(
            id = placement,
            cancelable = cancelable,
            hidden = false,
            dismissable = dismissable
        )
        showDirect(launch, fragmentManager, callback)
    }

    fun showPromptUnlessLocked(
        placement: String,
        fragmentManager: FragmentManager,
        cancelable: Boolean = true,
        callback: ResultCallback<AdLoadState>
    ) {
        // A locked session reports BLOCKED without showing the dialog.
        if (ClickBlocker.isSessionLocked) {
            // The callback fires synchronously and no fragment transaction is started.
            callback.accept(AdLoadState.BLOCKED)
            return
        }
        
        val launch = AdPopupDialog.DialogParams(
            id = placement,
            cancelable = cancelable,
            hidden = false,
            dismissable = cancelable
        )
        showWrapped(launch, fragmentManager, callback)
    }

    fun showDirect(
        launch: AdPopupDialog.DialogParams,
        fragmentManager: FragmentManager,
        callback: ResultCallback<Resource<UiSession>>
    ) {
        val instance = AdPopupDialog.newInstance(launch, callback)
        // The prefix comes from Base64Decoder, not NativeStrings as in showWrapped, so the two
        // paths can produce different tags for the same placement.
        instance.show(fragmentManager, Base64Decoder.decodeString(
            byteArrayOf(),
            133) + launch.id)
    }

    fun showDirectPrompt(
        placement: String,
        fragmentManager: FragmentManager,
        cancelable: Boolean = true,
        callback: ResultCallback<Resource<UiSession>>
    ) {
        // These are the same parameters as showPromptDialog, but routed through showDirect, so the
        // callback receives a Resource<UiSession> instead of an AdLoadState.
        val launch = AdPopupDialog.DialogParams(
            id = placement,
            cancelable = cancelable,
            hidden = false,
            dismissable = cancelable
        )
        showDirect(launch, fragmentManager, callback)
    }
}
