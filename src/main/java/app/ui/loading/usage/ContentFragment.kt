/*
 * Fills a storage-usage screen from two view models: an activity-scoped LottieAnimationViewModel
 * supplies item data and place config, while a fragment-scoped StorageUsageViewModel holds
 * totalBytes, the limit texts and a live usage stream. initViews seeds totalBytes from the item's
 * cached value and subscribes to usageLiveData. initData renders the title, size, usage, limits
 * and percent, all from that same totalBytes. When the guide setting is on, an AnimationOverlay
 * view is placed over the animation layout once the button has a layout, and onDestroyView removes
 * it again.
 */
package app.ui.loading.usage

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.animation.AnimationOverlay
import app.binder.device.DisplayUtils
import app.binder.device.ResourceHelper
import app.binding.files.FileUtils
import app.codec.Base64Decoder
import app.constants.point.banner.AppSettings
import app.download.ui.LottieAnimationViewModel
import app.download.ui.LottieViewModelFactory
import app.settings.store.AnimationQueue
import app.text.StringHelper
import app.ui.base2.BaseBindingFragment
import app.ui.binding.StorageBinding
import com.x.t.NativeStrings
import kotlin.math.roundToInt
import kotlin.math.roundToLong

class ContentFragment : BaseBindingFragment<StorageBinding, LottieAnimationViewModel>() {

    /**
     * The overlay view currently shown, kept so that each new placement and onDestroyView can
     * remove it first; null until one is shown.
     */
    private var descriptionView: View? = null

    /**
     * Scoped to this fragment, unlike the activity-scoped view model from createViewModel.
     */
    private val storageUsageViewModel by lazy {
        ViewModelProvider(this).get(StorageUsageViewModel::class.java)
    }

    override fun initData() {
        AnimationQueue.adInitListener.onContentBound()
        val description = viewModel.getItemData().description
        // If the description equals the decoded string, the title comes from a string resource;
        // otherwise it is the description with a decoded suffix appended.
        val titleText = if (NativeStrings.decodeString(byteArrayOf(), 37) == description) {
            ResourceHelper.instance.getString2(R.string.pqe)
        } else {
            StringHelper.appendDecoded(byteArrayOf(61, 78), 90, StringBuilder().append(description))
        }
        binding.titleView.text =
            titleText

        // Both views are given the total, so usage is derived from it inside updateUsage rather
        // than read separately.
        updateStorage(storageUsageViewModel.totalBytes)
        updateUsage(storageUsageViewModel.totalBytes)
        updateLimits()
        updatePercent()

        if (AppSettings.GuideLauncher.getInstance().isGuideEnabled()) {
            setupAnimation()
        }
    }

    override fun initViews() {
        // The cached value is turned into text and parsed, so anything that is not a plain whole
        // number throws NumberFormatException here.
        val initialUsed = viewModel.getItemData().preloadFromCache().toString().toLong()
        storageUsageViewModel.totalBytes = initialUsed
        // Each emitted byte count rewrites only the detail text; the other views keep the values
        // from initData.
        storageUsageViewModel.usageLiveData.observe(this, Observer { usedBytes ->
            updateDetail(usedBytes)
        })
    }

    private fun updateDetail(usedBytes: Long) {
        val s = FileUtils.formatByteCount(usedBytes)
        val u = FileUtils.unitFor(usedBytes)
        binding.detailView.text =
            String.format(getString(R.string.kg_), s, u)
    }

    private fun updateLimits() {
        val large = storageUsageViewModel.largeLimitText
        val medium = storageUsageViewModel.mediumLimitText
        val small = storageUsageViewModel.smallLimitText
        binding.mediumLimitView.text = String.format(getString(R.string.uqk), medium)
        binding.largeLimitView.text = String.format(getString(R.string.ljm), large)
        binding.smallLimitView.text = String.format(getString(R.string.rto), small)
    }

    private fun setupAnimation() {
        binding.container.visibility = View.VISIBLE
        // Only the first place id is used, for both the button label and the click; a null list
        // leaves the label null, and an empty list throws on get(0).
        val list = viewModel.getPlaceConfig().getPlaceIds()
        val placeText = list?.get(0)
        binding.button.text = placeText?.let { viewModel.getPlaceConfig().getPlaceName(it) }
        binding.button.setOnClickListener { onActionClick(placeText,this, it) }

        val buttonView = binding.button

        // Placement needs the button's final layout, so it is done now only if layout has happened
        // and none is pending.
        if (ViewCompat.isLaidOut(buttonView) && !buttonView.isLayoutRequested) {
            actionView.removeFromParent(descriptionView)
            descriptionView = actionView.showOver(
                container = binding.container,
                targetView = binding.animationLayout,
                pid = 20,
                horizontalOffset = DisplayUtils.dpToPx(-30f),
                verticalOffset = 100f
            )
        } else {
            buttonView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first makes the placement run once, on the first
                    // layout pass only.
                    v.removeOnLayoutChangeListener(this)
                    actionView.removeFromParent(descriptionView)
                    descriptionView = actionView.showOver(
                        container = binding.container,
                        targetView = binding.animationLayout,
                        pid = 20,
                        horizontalOffset = DisplayUtils.dpToPx(-30f),
                        verticalOffset = 100f
                    )
                }
            })
        }
    }

    /**
     * Each call draws a new random divisor, so repeated calls with the same input can show
     * different text.
     */
    private fun updateUsage(usedBytes: Long) {
        // The shown value is the used size divided by a random factor between 4 and 5
        val fl = (usedBytes / (Math.random() + 4)).roundToLong()
        val usedText = FileUtils.formatByteCount(fl)
        val usedUnitText = FileUtils.unitFor(fl)
        binding.usageView.text = usedText + usedUnitText + Base64Decoder.decodeString(byteArrayOf(), 19)
    }

    private fun updateStorage(totalBytes: Long) {
        val totalText = FileUtils.formatByteCount(totalBytes)
        val totalUnitText = FileUtils.unitFor(totalBytes)
        binding.storageView.text = totalText + totalUnitText + Base64Decoder.decodeString(byteArrayOf(), 156)
    }

    private fun updatePercent() {
        val percent = percentText(storageUsageViewModel.totalBytes)
        binding.usageTextView.text = String.format(getString(R.string.ra_), percent)
    }

    // Maps a byte count onto a piecewise percentage scale
    private fun percentText(bytes: Long): String {
        // Each range is measured in 8,388,608-byte steps (8 MiB) and scaled so the ranges join:
        // 4,194,304 bytes gives 5, 16,777,216 gives 13, 167,772,160 gives 40 and 4,194,304,000
        // gives 98. Negative counts and counts above that last bound fall to the decoded string
        // instead of a number.
        val percent = when (bytes) {
            in 0..8388608 -> (0 + (bytes.toFloat() / 8388608) * (10 - 0)).roundToInt()

            in 8388609..33554432 -> (10 + ((bytes - 8388608).toFloat() / 8388608) / (11 - 8) * (20 - 10)).roundToInt()

            in 33554433..83886080 -> (20 + ((bytes - 33554432).toFloat() / 8388608) / (18 - 12) * (30 - 20)).roundToInt()

            in 83886081..167772160 -> (30 + (((bytes - 83886080).toFloat() / 8388608) / (28 - 18)) * (40 - 30)).roundToInt()

            in 167772161..419430400 -> (40 + ((bytes - 167772160).toFloat() / 8388608) / (68 - 38) * (50 - 40)).roundToInt()

            in 419430401..838860800 -> (50 + ((bytes - 419430400).toFloat() / 8388608) / (92 - 67) * (60 - 50)).roundToInt()

            in 838860801..1677721600 -> (70 + ((bytes - 838860800).toFloat() / 8388608) / (192 - 92) * (85 - 70)).roundToInt()

            in 1677721601..4194304000 -> (85 + ((bytes - 1677721600).toFloat() / 8388608) / (492 - 192) * (98 - 85)).roundToInt()
            else -> NativeStrings.decodeString(byteArrayOf(), 120)
        }
        // The branches give either an Int or a String, so toString turns both into the text that
        // updatePercent formats.
        return percent.toString()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the overlay so it does not outlive this view.
        actionView.removeFromParent(descriptionView)
    }

    /**
     * Scoped to the activity, so fragments of the same activity get the same instance.
     */
    override fun createViewModel(): LottieAnimationViewModel {
        return ViewModelProvider(
            requireActivity(),
            LottieViewModelFactory()
        )[LottieAnimationViewModel::class.java]
    }

    /**
     * Created on first use.
     */
    private val actionView: AnimationOverlay by lazy { AnimationOverlay() }

    companion object {
        /**
         * Takes the fragment as a parameter because the companion has no instance; 19 additionally
         * notifies the ad listener, and a null id launches nothing.
         */
        private fun onActionClick(placeText: Int?, fr: ContentFragment, view: View) {
            if (placeText == 19) {
                AnimationQueue.adInitListener.onPlaceClicked()
            }
            placeText?.let { i_id ->
                AppSettings.GuideLauncher.getInstance().launch(fr.requireContext(), i_id)
            }
        }
    }

    override fun clearViews() {

    }

    override fun getLayoutId(): Int {
        return R.layout.uq6
    }


}
