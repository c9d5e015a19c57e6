package app.ui.itemgrid

import android.tkhctsio.lrctspower.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.battery.monitor.worker.CacheCleanupFragment
import app.cache.Transmitter
import app.codec.Base64Decoder
import app.core.BaseFragment
import app.ui.overlay.anim.LottieOverlay
import app.flags.provider.databinding.CacheCleanPage
import app.form.item.AdData
import app.media.model.IndexedCallback as ResultCallback
import app.strings.StringDecoder
import app.ui.splash.ads.FragmentViewModel
import app.ui.status.ImageItemAdapter
import com.drakeet.multitype.MultiTypeAdapter
import com.x.t.NativeStrings

/**
 * Fragment that shows the panel held by the activity-scoped FragmentViewModel: the title, heading
 * and url texts, an overlay anchored on AdError2, and up to four AdData items in a grid. It
 * reports a Boolean result through the callback given to create.
 */
class AdOpenType : BaseFragment<CacheCleanPage>() {
    /**
     * Scoped to the activity, so this reads the panel that another screen placed in the same
     * FragmentViewModel; the first read needs the fragment to be attached.
     */
    private val sharedViewModel: FragmentViewModel by lazy {
        ViewModelProvider(requireActivity())[FragmentViewModel::class.java]
    }

    private val titleAdapter by lazy {
        MultiTypeAdapter().apply {
            register(AdData::class, ImageItemAdapter())
        }
    }
    private val actionView by lazy { LottieOverlay(R.raw.nt2, true, this) }

    /**
     * Set only by create and cleared after its first use, so later closeWith calls do nothing.
     */
    private var awakenPending: ResultCallback<Fragment, Boolean, Boolean>? = null
    /**
     * Kept so that onDestroyView can remove the attached overlay; it stays null if the overlay was
     * never attached.
     */
    private var descriptionView: View? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CacheCleanPage {
        return CacheCleanPage.actionView(inflater, container, false)
    }

    /**
     * bindContent runs before setupViews, so the click listener is installed even when bindContent
     * closes early.
     */
    override fun onContentReady() {
        super.onContentReady()
        bindContent()
        setupViews()
    }

    private fun bindContent() {
        val message = sharedViewModel.fragmentPanel
        // Any panel other than CacheCleanupFragment closes with false before any view is filled.
        if (message !is CacheCleanupFragment) {
            closeWith(false)
            return
        }
        binding.titleText.setText(sharedViewModel.fragmentPanel.panel.title)
        binding.filterWords.setText(sharedViewModel.fragmentPanel.panel.heading)
        binding.AdError2.setText(sharedViewModel.fragmentPanel.panel.url)
        val buttonView = binding.AdError2
        // Attach now if AdError2 already has a settled layout; otherwise wait for its next layout
        // pass so the overlay is attached after AdError2 is laid out.
        if (ViewCompat.isLaidOut(buttonView) && !buttonView.isLayoutRequested) {
            if (isVisible) {
                descriptionView = actionView.attachToGroup(binding.StyleConstants, binding.AdError2, sizeDp = 130f)
            }
        } else {
            buttonView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing itself makes this one-shot, so later relayouts do not attach a
                    // second overlay.
                    view.removeOnLayoutChangeListener(this)
                    // If the fragment is no longer visible by then, nothing is attached and
                    // descriptionView stays null.
                    if (isVisible) {
                        descriptionView = actionView.attachToGroup(binding.StyleConstants, binding.AdError2, sizeDp = 130f)
                    }
                }
            })
        }

        val maxIconAdded = message.items
        // Null items leave the grid empty, but the texts and overlay set above still apply.
        if (maxIconAdded == null) {
            return
        }

        showItems(maxIconAdded)
    }

    private fun setupViews() {
        // Four columns match the four-item cap in showItems.
        binding.Strings.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.AdError2.setOnClickListener {
            // toMutableMap builds a new map, so adding the extra entry does not change the map
            // that params returned.
            val refString = sharedViewModel.params().toMutableMap()
            refString[NativeStrings.decodeString(byteArrayOf(), 82)] = Base64Decoder.decodeString(byteArrayOf(), 33)
            // The map is sent before closing, so it goes out even when no callback is registered.
            Transmitter.sendMap(StringDecoder.getDecodedText51(), refString)
            closeWith(true)
        }
    }

    private fun showItems(items: List<AdData>) {
        // The adapter is set on the first call and reused after that.
        if (binding.Strings.adapter == null) {
            binding.Strings.adapter = titleAdapter
        }
        // Show at most the first four items
        val limited = if (items.size >= 4) items.subList(0, 4) else items
        // For example, 6 items show items 0 to 3, and 3 items show all three; subList is a view
        // over the original list.
        titleAdapter.items = limited
        titleAdapter.notifyDataSetChanged()
    }

    fun closeWith(result: Boolean) {
        // The third argument is always false here.
        awakenPending?.invoke(this, result, false)
        awakenPending = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null descriptionView is passed when the overlay was never attached.
        actionView.removeFromParent(descriptionView)
    }

    companion object {
        @JvmField
        val layoutType = NativeStrings.decodeString(byteArrayOf(), 100)

        /**
         * Builds the fragment and stores pen as the callback that closeWith invokes.
         */
        fun create(pen: ResultCallback<Fragment, Boolean, Boolean>): AdOpenType {
            return AdOpenType().apply {
                awakenPending = pen
            }
        }
    }
}
