/*
 * Shows a result screen for the activity-shared view model's card when that card is a
 * FilePickerPlugin, filling its panel texts and selected item, then anchoring an animated overlay
 * to the action button once it is laid out. Tapping the button sends the view model's params plus
 * one extra entry through Transmitter and reports true to the callback given to newInstance. A
 * card of any other type reports false at once. The callback is cleared after its first call, so
 * only one result is delivered, and the overlay view is detached when the view is destroyed.
 */
package app.ui.result

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.cache.Transmitter
import app.core.BaseFragment
import app.core.events.EventNames
import app.ui.overlay.anim.LottieOverlay
import app.flags.provider.databinding.ResultBinding
import app.media.model.IndexedCallback as ResultCallback
import app.battery.monitor.worker.FilePickerPlugin
import app.ui.splash.ads.FragmentViewModel
import com.x.t.NativeStrings

class ResultFragment : BaseFragment<ResultBinding>() {

    private var actionView: View? = null
    /**
     * Set only by newInstance and held in a plain field, not in the fragment arguments;
     * finishWithResult calls it once and then clears it.
     */
    private var awakenPending: ResultCallback<Fragment, Boolean, Boolean>? = null

    /**
     * Scoped to the activity, so the card is the one other screens of the same activity stored.
     */
    private val viewModel by lazy { ViewModelProvider(requireActivity()).get(FragmentViewModel::class.java) }
    private val presenter by lazy { LottieOverlay(R.raw.nt2, true, this) }

    override fun onViewCreated() {
        super.onViewCreated()
        bindContent()
        setupClickListener()
    }

    private fun bindContent() {
        val i = viewModel.card
        if (i is FilePickerPlugin) {
            binding.gameAwakened.text = viewModel.card.panel.title
            binding.filterWords.text = viewModel.card.panel.subtitle
            binding.actionButton.text = viewModel.card.panel.actionText

            val icon = i.selectedItem
            if (icon != null) {
                binding.coverImage.setImageDrawable(icon.cover)
                binding.titleText.text = icon.title
            }
            // The overlay can only be anchored once the button has its final position.
            binding.actionButton.doOnLayout {
                // Layout can finish after the fragment is hidden, so the overlay is attached only
                // while the fragment is still visible.
                if (isVisible)
                    actionView = presenter.attachToGroup(binding.rootLayout, binding.actionButton, sizeDp = 130f)
            }
        } else {
            // Reports false, yet onViewCreated still installs the click listener afterwards.
            finishWithResult(false)
            return
        }
    }

    private fun setupClickListener() {
        binding.actionButton.setOnClickListener {
            // The params are copied into a new mutable map, so adding the extra entry leaves the
            // view model's own map untouched.
            val dataMap = viewModel.params().toMutableMap().apply {
                put(
                    NativeStrings.decodeString(byteArrayOf(), 77),
                    NativeStrings.decodeString(byteArrayOf(), 73)
                )
            }
            Transmitter.sendMap(EventNames.resultAction(), dataMap)
            finishWithResult(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // actionView stays null if the layout callback never attached the overlay.
        presenter.removeFromParent(actionView)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): ResultBinding {
        return ResultBinding.inflate(inflater, group, false)
    }

    fun finishWithResult(z: Boolean) {
        // The third argument is always false from this fragment.
        awakenPending?.invoke(this, z, false)
        awakenPending = null
    }

    companion object {
        @JvmField
        val tag = NativeStrings.decodeString(
            byteArrayOf(),
            153
        )

        fun newInstance(
            config: ResultCallback<Fragment, Boolean, Boolean>,
        ): ResultFragment = ResultFragment().apply {
            awakenPending = config
        }
    }
}
