/*
 * Shows an ad in a full-width, undimmed dialog fragment and reports its progress to one listener.
 * newInstance stores the parameters and listener. onViewCreated then either closes the dialog at
 * once or asks AdManager to load the ad into the binding's ad container. Each Resource that
 * AdManager reports passes through setInternal, which forwards it and reacts to a few load states.
 * When the dialog is dismissed, onDismiss sends one last gameAwakened Resource unless the listener
 * was already dropped.
 */
package app.dialog.launcher

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding

import app.ads.view2.LottieAdView
import app.bridge.FacebookBridge
import app.databinding2.BindingHolder
import app.autosize.AdLogger
import app.net.config.AdManager
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder
import app.ui.loading.net.config.anchor.ViewGroupAnchor
import app.strings.StringDecoder
import app.text.StringAppender
import app.ui.base5.BaseBindingFragment
import app.ui.log.LogContext
import app.util.AppLogger
import app.util.WindowUtils

import com.x.t.NativeStrings

class AdPopupDialog : BaseBindingFragment() {
    private lateinit var eventBus: BindingHolder
    /**
     * Receives every Resource the ad flow reports. It is set only by newInstance and cleared after
     * the final report, so it fires at most once per dismissal.
     */
    private var descriptionView:AdLogger.ResultCallback<Resource<ServiceSessionHolder.UiSession>>? =null
    // A dialog the framework recreates has lost its parameters: the empty id closes it at once, as an unset id does
    private var actionView = DialogParams("", false, true, false)

    override
    fun createBinding(layoutType: LayoutInflater, resultModel: ViewGroup?): ViewDataBinding {
        eventBus = BindingHolder.inflate(layoutType, resultModel, false)
        // A true hidden flag shows contentView, while false (as in the default parameters) removes
        // it from layout. Status 3 later hides it in either case.
        if(actionView.hidden){
            eventBus.contentView.visibility = View.VISIBLE
        }else{
            eventBus.contentView.visibility = View.GONE
        }

        return eventBus
    }

    override fun getBackgroundDrawable(): Drawable {
        return ResourcesCompat.getDrawable(resources, android.R.color.transparent,null)!!
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A dim amount of 0 leaves the activity behind the dialog undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }
    override fun onDismiss(dialogInterface : DialogInterface) {
        super.onDismiss(dialogInterface)
        // This runs only if no terminal status dropped the listener. The flag depends on whether
        // status 3 was reached, and the session carries the dialog's ad id.
        descriptionView?.let { listener ->
            val flag =if(actionView.checked) StringDecoder.decode(byteArrayOf(), 161)
            else StringDecoder.decode(byteArrayOf(), 90)
            val session = ServiceSessionHolder.UiSession(actionView.id)
             listener.accept( Resource(session, ServiceSessionHolder.AdLoadState.gameAwakened, flag))
        }
        descriptionView =null
    }
    // --- View Creation & Logic ---

    override fun onViewCreated(InitParams: View, savedInstanceState: Bundle?) {
        super.onViewCreated(InitParams, savedInstanceState)

        dialog?.window?.let { WindowUtils.applyWindowStyle(window = it) }


        val adParams=actionView
        val id = adParams.id
        val dismissable = adParams.dismissable
        val tag = NativeStrings.decode(byteArrayOf(), 173)
        val builder = StringBuilder()
        StringAppender.appendDecoded(byteArrayOf(), 169, builder, id)
        AppLogger.logWarning(tag, builder.append(StringDecoder.decode(byteArrayOf(), 226)).append(dismissable).toString())

        // Decide whether to load ad or close immediately
        val shouldLoadAd = when {
            id.isEmpty() -> {
                AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 195), StringDecoder.decode(byteArrayOf(), 232))
                false
            }
            !dismissable && !AdManager.getInstance().hasAds(id) -> {
                AppLogger.logWarning(NativeStrings.decode(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 251))
                AdManager.getInstance().isAdReady(id)
                false
            }
            else -> true
        }
        if (shouldLoadAd) {
            loadAdWithIds(id)
        } else {
            // The dismiss tolerates state loss because this can run after state is saved.
            // onDismiss still reports to the listener.
            setResultCode(-2)
            dismissAllowingStateLoss()
        }
    }


    // --- Logic Helpers ---

    private fun loadAdWithIds(adId: String) {
        // eventBus must already be inflated by createBinding here, or the lateinit access throws.
        AdManager.getInstance().loadAdWithCallbacks(
            adId = adId,
            anchor = ViewGroupAnchor(eventBus.adContainer),
            owner = this,
            realmConsumer = { session ->
                session.setRender(LottieAdView())
                val title = actionView.title
                val message = actionView.message
                if (!title.isNullOrEmpty() && !message.isNullOrEmpty()) {
                    session.setTitles(title, message)
                }
            },
            resourceConsumer = { response -> setInternal(response) })

    }


    override fun getDialogWidth(): Int {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
        return -1
    }

    override fun getTheme(): Int {
        return R.style.h1x
    }

    // Top and horizontally centred
    override fun getGravity(): Int {
        // 49 is Gravity.TOP (48) OR Gravity.CENTER_HORIZONTAL (1).
        return 49
    }

    override fun getFallbackHeight(): Int {
        return -1
    }

    private fun setInternal(session: Resource<ServiceSessionHolder.UiSession>) {
        AppLogger.logWarning(NativeStrings.decode(byteArrayOf(), 231), LogContext.describe() + StringDecoder.decode(byteArrayOf(), 65) + session)

        val hostActivity = activity
        // A null activity passes this check, so a detached fragment still forwards the result.
        if (hostActivity?.isFinishing == true || hostActivity?.isDestroyed == true) {
            dismissAllowingStateLoss()
            return
        }

        // The listener sees every state, including terminal ones, before the dialog reacts to it.
        descriptionView?.accept(session)

        // Handle specific exit codes
        when (session.status.ordinal) {
            3 -> {
               eventBus.contentView.visibility = View.GONE
                // checked makes the later onDismiss report pick its alternate flag.
                actionView.checked=true
               bindCloseListener()
            }
            4 -> {
                if (hostActivity is FacebookBridge) {
                    hostActivity.setForeground(false)
                }
            }
            6, 7 -> {
                // Drop the listener so onDismiss does not report again
                descriptionView = null
                dismissAllowingStateLoss()
            }
        }
    }



    private fun bindCloseListener() {
        val binding = eventBus

        binding.closeButton.setOnClickListener{ command ->
            AppLogger.logWarning(StringDecoder.decode(byteArrayOf(), 176), StringDecoder.decode(byteArrayOf(), 27))

            // Parameters from the first newInstance have cancelable false, so a click there only
            // logs.
            if (actionView.cancelable) {
                setResultCode(-2)
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * title, message and checked are declared in the body, so equals, hashCode and copy ignore
     * them.
     */
    data class DialogParams(
        val id: String,
        val dismissable: Boolean,
        val cancelable: Boolean,
        val hidden: Boolean
    ) {
        var title: String? =null

        var message: String?=null

        var checked: Boolean =false
    }

    class ExitCodeForwarder(
        private val delegate: AdLogger.ResultCallback<ServiceSessionHolder.AdLoadState>
    ) : AdLogger.ResultCallback<Resource<ServiceSessionHolder.UiSession>> {
        override fun accept(result: Resource<ServiceSessionHolder.UiSession>) {
            // Only the status is forwarded. The session and flag are dropped, and the final
            // gameAwakened status from onDismiss arrives here too.
            delegate.accept(result.status)
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), 69)

        @JvmStatic
        fun newInstance(adId: String, hidden: Boolean = true,success:AdLogger.ResultCallback<ServiceSessionHolder.AdLoadState>): AdPopupDialog =
            newInstance(DialogParams(adId, hidden, false, hidden), ExitCodeForwarder(success))

        @JvmStatic
        fun newInstance(adParams: DialogParams,success :AdLogger.ResultCallback<Resource<ServiceSessionHolder.UiSession>>): AdPopupDialog {
            // Parameters live in fields rather than fragment arguments, so a recreated instance
            // falls back to the default closing parameters with no listener.
            val fragment = AdPopupDialog()
            fragment.actionView = adParams
            fragment.descriptionView = success
            return fragment
        }
    }
}
