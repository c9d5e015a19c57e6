/*
 * Shows two ad panels on one screen. When the view is created, it asks the shared AdManager to
 * load one ad into the upper panel keyed by title and one into the lower panel keyed by subtitle,
 * and it passes each load status to a callback from the caller. Only newInstance sets the
 * callbacks and keys, so a fragment built any other way uses empty keys and no-op callbacks.
 * Upper-panel statuses and the close button can finish the host activity, while lower-panel
 * statuses only recolor that panel.
 */
package app.ui.feature.dialog.panel.link.prompt.fragment

import android.app.Activity
import android.os.Bundle
import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.base.core.log.context.info.LogContext
import app.base.core.ui.fragment.viewbinding.BaseFragment
import app.codec.text.decode.core.StringDecoder
import app.common.ads.callback.Callback
import app.net.config.AdManager
import app.net.config.card.Resource
import app.common.ads.net.config.state.status.ResultCallback
import app.common.ads.net.config.view.forViewGroup
import app.common.clicks.throttle.onThrottledClick
import app.common.media.error.AdError2
import app.config.cache.StoreKeys
import app.ui.feature.binding.DaysEventBinding
import com.x.t.NativeStrings

class LinkPromptFragment : BaseFragment<DaysEventBinding>() {

    /**
     * Defaults to a no-op so accept calls do nothing harmful before newInstance assigns real
     * callbacks; it receives upper-panel statuses and CANCELLED from the close button.
     */
    private var onStateChanged: Callback<ResultCallback> = Callback { }
    private var onActionState: Callback<ResultCallback> = Callback { }

    /**
     * These are plain fields rather than Bundle arguments, so a fragment the system recreates from
     * its arguments starts with both keys empty.
     */
    private var title: String = ""
    private var subtitle: String = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DaysEventBinding {
        return DaysEventBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupCloseButton()
    }

    private fun setupCloseButton() {
        val closeButton: ImageView = binding.closeButton
        // Reports CANCELLED before finishing, so the listener is told of the close while the
        // activity is still running.
        closeButton.onThrottledClick {
            onStateChanged.accept(ResultCallback.CANCELLED)
            finishActivity()
        }
    }

    private fun setupViews() {
        setupUpperPanel()
        setupLowerPanel()
    }

    private fun setupLowerPanel() {
        AdManager.getInstance().loadAdInternal(subtitle, binding.lowerPanel.forViewGroup(), this.viewLifecycleOwner) {
            onPanelStateChanged(it)
        }
    }

    private fun setupUpperPanel() {
        val manager = AdManager.getInstance()
        val slotId = this.title
        manager.loadAdInternal(slotId, binding.upperPanel.forViewGroup(), this.viewLifecycleOwner, AdError2()) {
            onUpperPanelStateChanged(it)
        }
    }

    private fun onPanelStateChanged(i: Resource<*>) {
        StoreKeys.getStore().log(NativeStrings.decodeString(byteArrayOf(), 34) + i)
        // Every lower-panel status is sent to onActionState; only ACTIVE also changes the panel
        // background.
        onActionState.accept(i.status)

        val orNull = i.status
        when(orNull){
            ResultCallback.ACTIVE -> binding.lowerPanel.setBackgroundResource(R.color.yxn)
            else -> {}
        }
    }

    private fun onUpperPanelStateChanged(i: Resource<*>) {
        StoreKeys.getStore().log(StringDecoder.decodeString(byteArrayOf(), 113) + LogContext.describe() + ":" + i)
        // The listener receives every status first, including those that then close the screen.
        this.onStateChanged.accept(
            i.status
        )

        // Statuses at ordinals 4, 6 and 7 close the screen
        val ordinal = i.status.ordinal
        // For example, ordinal 5 passes both checks and leaves the screen open, while ordinal 6
        // reaches the else branch and finishes.
        if (ordinal != 4) {
            if (ordinal != 6 && ordinal != 7) {
            } else {
                finishActivity()
            }
        } else {
            finishActivity()
        }
    }

    private fun finishActivity() {
        // getActivity returns null once the fragment is detached, so a late status or click after
        // that does nothing.
        val activity: Activity? = getActivity()
        if (activity != null) {
            activity.finish()
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 166)

        @JvmStatic
        fun newInstance(title: String, subtitle: String, onStateChanged: Callback<ResultCallback>, onActionState: Callback<ResultCallback>): LinkPromptFragment {
            // The attached Bundle stays empty; title, subtitle and both callbacks are set directly
            // on the instance below.
            val args = Bundle()
            val fragment = LinkPromptFragment()
            fragment.setArguments(args)

            fragment.title = title
            fragment.subtitle = subtitle
            fragment.onStateChanged = onStateChanged
            fragment.onActionState = onActionState

            return fragment
        }
    }
}
