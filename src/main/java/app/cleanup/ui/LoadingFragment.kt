/*
 * Loading fragment whose factory stores the result callback before display. setLoading binds the
 * view model key through AnimationQueue, then passes the flag to that callback. Before start, an
 * empty total in the activity-scoped TimerViewModel swaps the message text for string pd.
 */
package app.cleanup.ui

import android.tkhctsio.lrctspower.R
import androidx.lifecycle.ViewModelProvider
import app.binder.device.ResourceHelper
import app.media.model.ResultCallback
import app.root.ui.screen.settings.common.base.LoadingFragment as BaseLoadingFragment
import app.settings.store.AnimationQueue
import app.ui.binding.LoadingBinding
import com.x.t.NativeStrings

class LoadingFragment : BaseLoadingFragment() {

    companion object Factory {
        @JvmField
        val configKey: String = NativeStrings.decodeString(byteArrayOf(), 0xff)

        fun create(listener: ResultCallback<Boolean>): LoadingFragment {
            val fragment = LoadingFragment()
            fragment.setCallback(listener)
            return fragment
        }
    }

    /**
     * Scoped to the activity, so it is shared across the activity's fragments; it is built on
     * first access, which requires the fragment to be attached.
     */
    private val actionRow: TimerViewModel by lazy {
        ViewModelProvider(requireActivity(), ProgressViewModelFactory())
            .get(TimerViewModel::class.java)
    }

    override fun clearViews() {}

    override fun setLoading(loading: Boolean) {
        AnimationQueue.binding.bind(viewModel.key, TimerViewModel.layoutType)
        getCallback()?.accept(loading)
    }

    override fun setOnStartListener(callback: ResultCallback<Boolean>) {
        // A null total counts as zero.
        if ((actionRow.getTotal().value ?: 0L) == 0L) {
            (binding as LoadingBinding).messageView.text = ResourceHelper.instance
                .getString(R.string.pd)
        }
        super.setOnStartListener(callback)
    }
}
