/*
 * Shows one ad inside a loading screen and closes the screen once the ad flow ends. The ad key
 * comes from the arguments; without it, the host closes at once. Otherwise the root is stretched
 * to screen width, and after a one-second delay AdManager shows a Lottie ad in the container,
 * passing each Resource update to handleState. handleState logs the update and maps its status to
 * a StatusObserver callback; only SUCCESS and CANCELLED close the host. The close button can end
 * the screen at any time.
 */
package app.fragment.mode.adopentype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ads.config3.AdData
import app.ads.view2.LottieAdView
import app.cache.Transmitter
import app.clicks.onThrottledClick
import app.codec.Base64Decoder
import app.core.BaseFragment
import app.core.BaseViewActivity
import app.core.ScreenMetrics
import app.flags.provider.databinding.FragmentLoadingBinding
import app.net.config.AdManager
import app.ui.loading.net.config.anchor.ViewGroupAnchor
import app.net.config.card.Resource
import app.net.config.state.Status
import app.net.config.model.state.StatusObserver
import app.strings.StringDecoder
import app.task.queue.core.TaskQueue
import app.trace.TraceCenter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class LoadingFragment : BaseFragment<FragmentLoadingBinding>() {


    private var stateListener: StatusObserver? = null
    private var config: AdData? = null








    /**
     * Uses finishActivity when the host is a BaseViewActivity and plain finish otherwise; if the
     * fragment is detached, activity is null and nothing happens.
     */
    private fun finishHost() {
        val host = activity
        if (host is BaseViewActivity) {
            host.finishActivity()
        } else {
            host?.finish()
        }
    }

    private var enabled  : Boolean = false


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val adKey = arguments?.getString(ADS_KEY)
        // A missing key means no ad can be requested, so the screen closes before any layout or ad
        // work starts.
        if (adKey == null) {
            finishHost()
            return
        }

        TaskQueue.getFlags()
        // True only when the lookup returns a Boolean true; null or a value of another type gives
        // false.
        enabled = TaskQueue.getFlags().lookup(Base64Decoder.decodeString(byteArrayOf(), 59)) as? Boolean == true

        // Falls back to an empty map when no AdData was supplied through newInstance.
        Transmitter.sendMap(StringDecoder.decodeAnalyticsEvent(), config?.params.orEmpty())


        // 根布局宽度设为屏幕宽度，高度填满父布局
        binding.root.run {
            layoutParams?.apply {
                width = ScreenMetrics.instance.getScreenWidth()
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }?.let {
                layoutParams = it
                requestLayout() // 通知系统重新布局
            }
        }

        // Runs on the main thread so showAd and the view anchor touch views safely, and
        // viewLifecycleOwner ties the ad to this view's lifecycle.
        fragmentScope.launch(Dispatchers.Main) {
            delay(1000)
            AdManager.getInstance().showAd(
                adKey = adKey,
                anchor = ViewGroupAnchor(binding.adContainer),
                lifecycleOwner = viewLifecycleOwner,
                adView = LottieAdView()
            ){
                handleState(it)
            }
        }
        bindCloseButton()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoadingBinding {
        return FragmentLoadingBinding.inflate(inflater, container, false)
    }

    private fun bindCloseButton() {
        binding.closeButton.onThrottledClick {
            finishHost()
        }
    }


    private fun handleState(state: Resource<*>) {
        val tag = logTag
        val logger = TraceCenter.instance.logger
        logger.traceMessage("$tag ${StringDecoder.decodeText042()}$state")
        when (state.status) {
            Status.SUCCESS -> {
                logger.traceMessage("$tag ${StringDecoder.decodeString68()} ")
                stateListener?.onSuccess()
                finishHost()
            }

            // ERROR only signals a retry and leaves the screen open, as LOCKED does.
            Status.ERROR -> {
                logger.traceMessage("$tag ${StringDecoder.decodeStringBase64()} ")
                stateListener?.onRetry()
            }

            Status.LOCKED -> {
                logger.traceMessage("$tag ${StringDecoder.decodeText062()} ")
                stateListener?.onLoading()
            }
            Status.CANCELLED-> {
                logger.traceMessage("$tag${Base64Decoder.decodeString(byteArrayOf(), 226)}${StringDecoder.decodeCancelled()} ")
                stateListener?.onCancelled()
                finishHost()
            }
            else -> {}
        }
    }
    companion object {
        /**
         * Shared by newInstance and onActivityCreated, so the stored key and the read key always
         * match.
         */
        val ADS_KEY = StringDecoder.decodeText5()
        val logTag = StringDecoder.decodeText292()
        @JvmStatic
        fun newInstance(
            key:  String,
            adData: AdData,
            listener: StatusObserver? = null
        ) = LoadingFragment().apply {
            // Only the key goes into the Bundle; the listener and AdData are held in plain fields.
            arguments = Bundle().apply {
                putString(ADS_KEY,key)

            }
            this.stateListener = listener
            this.config = adData
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
