/*
 * Builds a loading screen that shows the shared item's content, loops a Lottie animation, loads a
 * native ad into the ad container and drives the action button from a countdown. The host learns
 * the outcome only through the listener set by setResultListener: 0 when the countdown finishes, 1
 * when the button is clicked. Ad state updates arrive through a callback that shows or hides the
 * ad container.
 */
package app.ui.loading.usage

import android.tkhctsio.lrctspower.R
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.codec.Base64Decoder
import app.device.CountdownTimerObserver
import app.download.ui.LottieAnimationViewModel
import app.download.ui.LottieAnimationViewModelFactory
import app.net.config.AdManager
import app.ui.loading.net.config.anchor.ViewGroupAnchor
import app.net.config.card.Resource
import app.settings.store.AnimationQueue
import app.ui.base2.BaseBindingFragment
import app.ui.binding.ScreenBinding
import ads.nativead.ui.NativeAdViewProvider
import com.airbnb.lottie.LottieDrawable
import com.x.t.NativeStrings

class LoadingUsageFragment : BaseBindingFragment<ScreenBinding, LottieAnimationViewModel>() {
    
    companion object {
        const val layoutType = 1
        const val actionRow = 0
        
        /**
         * Handles ad loading state changes and the ad container's visibility.
         */
        private fun onAdState(
            fragment: LoadingUsageFragment,
            adState: Resource<*>
        ) {
            // Branches on the enum's ordinal, not its constants, so reordering the status enum
            // silently changes which states hide or show the container.
            when (adState.status.ordinal) {
                6, 7 -> {
                    fragment.binding.adContainer.visibility = View.GONE
                }
                3 -> { // Ad shown: report it and reveal the container
                    AnimationQueue.trackAdShown(
                        fragment.viewModel.itemData.name,
                        Base64Decoder.decodeString(byteArrayOf(), 141)
                    )
                    fragment.binding.adContainer.visibility = View.VISIBLE
                }
                else -> { /* other states leave the container as it is */ }
            }
        }
        
        /**
         * Stops the countdown and reports the action button click.
         */
        private fun onActionClick(fragment: LoadingUsageFragment, it: View) {
            // The timer is cancelled before 1 is reported, so a click ends the countdown before
            // the listener runs.
            fragment.countdown.cancelTimer()
            fragment.callback(1)
            AnimationQueue.trackEngagement(NativeStrings.decodeString(byteArrayOf(), 245))
        }
        
    }

    /**
     * Lazy, so the observer is built on first use in initData or on a click, after the fragment
     * exists.
     */
    private val countdown : CountdownTimerObserver by lazy { CountdownTimerObserver(this) }
    
    /**
     * Defaults to a no-op, so results are dropped until setResultListener is called.
     */
    private var callback: (Int) -> Unit = {}
    
    override fun getLayoutId(): Int { return R.layout.wqf }
    
    override fun initViews() {}

    /**
     * Loads the native ad into the ad container.
     */
    private fun loadAd() {
        // The callback lambda forwards every ad state to onAdState, which alone decides the
        // container's visibility.
        AdManager.getInstance().loadAdInternal(
            adId = viewModel.selectedKey,
            anchor = ViewGroupAnchor(binding.adContainer),
            owner = this,
            listener = NativeAdViewProvider()
        ) { adState ->
            onAdState(this@LoadingUsageFragment, adState)
        }
    }

    override fun initData() {
        loadAd()

        binding.apply {
            val data = viewModel.itemData
            image.setImageResource(R.drawable.r_8)
            title.text = data.content
            subtitle.text = data.description

            animation.apply {
                setAnimation(R.raw.pdg)
                repeatCount = LottieDrawable.INFINITE
                repeatMode = LottieDrawable.RESTART
                playAnimation()
            }
            
                // Each tick shows remaining + 1, so a remaining value of 0 still displays 1;
                // onFinish replaces the text and reports 0.
                countdown.setCallbacks (
                    onTick = { remaining ->
                        action.text = NativeStrings.decodeString(byteArrayOf(), 41) + (remaining + 1) + NativeStrings.decodeString(byteArrayOf(), 134)
                    },
                    onFinish = {
                        action.text = NativeStrings.decodeString(byteArrayOf(), 204)
                        callback(0)
                        AnimationQueue.trackEngagement(Base64Decoder.decodeString(byteArrayOf(), 209))
                    }
                )
                
            action.apply {                
                setOnClickListener { it: View -> onActionClick(this@LoadingUsageFragment, it) }
            }
        }

    }

    fun setResultListener(listener: (Int) -> Unit) {
        this.callback = listener
    }

    override fun createViewModel(): LottieAnimationViewModel {
        // Scoped to the activity, so the item data and selected key are shared with other screens
        // of that activity; requireActivity throws if the fragment is detached.
        return ViewModelProvider(
            requireActivity(),
            LottieAnimationViewModelFactory()
        )[LottieAnimationViewModel::class.java]
    }
    
    override fun clearViews() {}
    
}
