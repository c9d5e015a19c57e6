/*
 * Builds a home screen that shows the app icon, wake-up text and description from shared config,
 * an awaken button, and two ad slots. It logs analytics events under the page's event name. The
 * activity-scoped FragmentViewModel supplies the config, page info and both ad calls. The host
 * passes a callback through newInstance, which is invoked with true on the first tap and then
 * dropped. initView logs a page view, fills the content and then requests the ads, whose callbacks
 * log one event on success and another on error.
 */
package app.feature.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ads.view2.FullAdView
import app.codec.Base64Decoder
import app.core.BaseFragment
import app.events.AppIconLoader
import app.events.EventLogger
import app.flags.provider.databinding.HomeBinding
import app.media.model.Callback2
import app.net.config.card.Resource
import app.strings.StringDecoder
import app.ui.binding3.AdOpenType
import app.ui.splash.ads.FragmentViewModel
import com.x.t.NativeStrings

/**
 * 首页Fragment
 * 显示唤醒游戏页面
 */
class HomeFragment : BaseFragment<HomeBinding>() {

    companion object {
        /**
         * Computed once, when the companion object is first initialised.
         */
        val TAG = StringDecoder.decodeText37()

        /**
         * The callback is stored only in a field, not in fragment arguments, so only instances
         * built here carry it.
         */
        fun newInstance(onAwakenResult: Callback2<Fragment, Boolean>): HomeFragment {
            return HomeFragment().apply {
                this.onAwakenResult = onAwakenResult
            }
        }
    }

    /**
     * Resolved against the activity, so fragments of the same activity share one instance. Being
     * lazy, requireActivity runs on first use, after the fragment is attached.
     */
    private val viewModel: FragmentViewModel by lazy {
        ViewModelProvider(requireActivity()).get(FragmentViewModel::class.java)
    }

    /**
     * Holds the callback for a single use: non-null until the first tap, null afterwards.
     */
    private var onAwakenResult: Callback2<Fragment, Boolean>? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        return HomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        // Runs before the content is set up, so the page-view event precedes any click or ad
        // event.
        logPageView()

        initViewContent()
    }

    /**
     * 初始化视图内容
     */
    private fun initViewContent() {
        // 设置应用图标
        binding.appIconView.setImageDrawable(AppIconLoader.instance.loadAppIcon())

        // 从ViewModel获取配置
        val appConfig = viewModel.configProvider().appConfig()

        // 设置唤醒文字
        binding.gameAwakened.text = appConfig.suffix

        // 设置游戏描述
        binding.subtitleView.text = appConfig.description

        // 设置唤醒按钮点击事件
        binding.awakenButton.setOnClickListener {
            // Each tap logs one event carrying a single decoded key/value pair.
            EventLogger.instance.logEvent(
                viewModel.pageInfo().eventName(),
                mapOf( Base64Decoder.decodeString(byteArrayOf(),176) to NativeStrings.decodeString(byteArrayOf(),52)
                )
            )
            // Passes this fragment and true to the host. Nothing is sent if the callback was
            // already consumed.
            onAwakenResult?.accept(this, true)
            // Later taps still log the event but reach no host, and the fragment stops referencing
            // the caller.
            onAwakenResult = null // 清除回调引用
        }
        // 显示广告
        showBanners()
    }

    /**
     * 显示广告
     */
    private fun showBanners() {
        // 在第一个容器中显示广告
        viewModel.showAd(
            activity = requireActivity(), container = binding.frameLayout, adOpenType = AdOpenType()
        ) { result ->
            when (result.status) {
                // The loading state logs nothing. Only final outcomes are recorded.
                Resource.Status.LOADING -> {
                }

                // A successful ad in the first container logs its own decoded pair.
                Resource.Status.SUCCESS -> {
                    EventLogger.instance.logEvent(
                        viewModel.pageInfo().eventName(),
                        mapOf(Base64Decoder.decodeString(byteArrayOf(),206) to NativeStrings.decodeString(byteArrayOf(),218)
                        )
                    )
                }

                // A failure logs a different pair, so success and error stay distinguishable.
                Resource.Status.ERROR -> {
                    EventLogger.instance.logEvent(
                        viewModel.pageInfo().eventName(),
                        mapOf(NativeStrings.decodeString(byteArrayOf(),242) to NativeStrings.decodeString(byteArrayOf(),89)
                        )
                    )
                }

                else -> {}
            }
        }
        // 显示横幅广告
        viewModel.showBannerAd(
            Base64Decoder.decodeString(byteArrayOf(),235),
            requireActivity(),
            binding.bannerLayout,
            FullAdView()
        ) { result ->
            when (result.status) {
                Resource.Status.LOADING -> {}
                // Banner outcomes use separate decoded pairs from the first container.
                Resource.Status.SUCCESS -> {
                    EventLogger.instance.logEvent(
                        viewModel.pageInfo().eventName(),
                        mapOf(NativeStrings.decodeString(byteArrayOf(),252) to NativeStrings.decodeString(byteArrayOf(),194)
                        )
                    )
                }
                Resource.Status.ERROR -> {
                    EventLogger.instance.logEvent(
                        viewModel.pageInfo().eventName(),
                        mapOf(Base64Decoder.decodeString(byteArrayOf(),161) to Base64Decoder.decodeString(byteArrayOf(),116)
                        )
                    )
                }
                else -> {}
            }
        }
    }

    /**
     * Logs under the same page event name as the click and ad events; only the decoded pair
     * differs.
     */
    private fun logPageView() {
        EventLogger.instance.logEvent(
            viewModel.pageInfo().eventName(),
            mapOf(
                NativeStrings.decodeString(byteArrayOf(),120) to NativeStrings.decodeString(byteArrayOf(),188)
            )
        )
    }

    /**
     * Only delegates to the base class. The callback field is left as it is.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
