/*
 * Builds news-feed fragments from the DPSdk factory and starts the SDK with a resolved name when
 * it has not yet reported success. createFragment picks a single-tab or multi-tab widget, and
 * every widget gets fresh params wired to one shared listener. loadName reads the current item's
 * message inside launchTask, turns it into a name through the lazily built loader, caches it, and
 * passes that name, or null, to SDK initialization.
 */
package app.binding.root.news

import app.ads.nativeui.DpSdkInitializer
import app.background.io.AppContext
import app.codec.Base64Decoder
import app.databinding.loader.NameLoader
import app.log.AppLogger
import app.content.loader.FontScaleConfig
import app.settings.TextStore
import app.ui.loading.base.LaunchViewModel
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.IDPWidget
import com.x.t.NativeStrings

/**
 * 新闻 Widget 管理器
 *
 * 职责：
 * - 封装 DPSdk 工厂方法和 NewsListener 回调
 * - 管理初始化名称加载
 */
class NewsWidgetManager : LaunchViewModel() {

    companion object {
        @JvmField
        val TAG = Base64Decoder.decodeString(byteArrayOf(), 236)
    }

    /**
     * One listener instance goes into every params object, so callbacks from all created widgets
     * reach the same handlers.
     */
    private val newsListener = NewsListener()
    private val nameLoader by lazy { NameLoader() }

    /** 初始化用的名称（由 nameLoader 加载后缓存） */
    var cachedName: String? = null
        /**
         * Set only when a name is resolved; an empty message later leaves any earlier value in
         * place.
         */
        private set

    /**
     * 创建 Widget 参数
     */
    private fun createParams(): DPWidgetNewsParams {
        return DPWidgetNewsParams.obtain().apply {
            allowDetailShowLock(true)
            listener(newsListener)
        }
    }

    /** 创建 Fragment：tabIndex 为 1 时单标签，否则多标签 */
    fun createFragment(tabIndex: Int): Fragment {
        // Only exactly 1 selects one tab; 0, 2 or a negative value all produce the multi-tab
        // widget.
        val widget: IDPWidget = if (tabIndex == 1) {
            DPSdk.factory().createNewsOneTab(createParams())
        } else {
            DPSdk.factory().createNewsTabs(createParams())
        }
        return widget.fragment
    }

    /** SDK 尚未初始化时加载名称，再用该名称初始化 SDK */
    fun loadName() {
        // A LiveData value that has never been set counts as not initialized, so initialization is
        // attempted.
        val initSuccess = DpSdkInitializer.adInitListener.initLiveData.value ?: false
        if (!initSuccess) {
            launchTask {
                val tubeInfo = FontScaleConfig.ListenerRegistry.getInstance().currentItem
                val authority = tubeInfo?.getMessage()
                // Covers a missing current item, a null message and an empty one alike.
                val name = if (authority.isNullOrEmpty()) {
                    AppLogger.d(TextStore.logTag, Base64Decoder.decodeString(byteArrayOf(), 248), NativeStrings.decode(byteArrayOf(), 24))
                    null
                } else {
                    nameLoader.resolveName(authority).also { cachedName = it }
                }
                // Initialization runs even with a null name.
                DpSdkInitializer.adInitListener.initSdk(AppContext.instance.context, name)
            }
        }
    }

    // ==================== 新闻监听器 ====================

    class NewsListener : IDPNewsListener() {
        /**
         * Each callback calls super first and only logs, so widget behaviour stays the SDK
         * default.
         */
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            AppLogger.d(TextStore.logTag, Base64Decoder.decodeString(byteArrayOf(), 198), NativeStrings.decode(byteArrayOf(), 129))
        }

        override fun onDPNewsItemClick(map: Map<String, Any>?) {
            super.onDPNewsItemClick(map)
            AppLogger.d(TextStore.logTag, Base64Decoder.decodeString(byteArrayOf(), 201), NativeStrings.decode(byteArrayOf(), 214))
        }

        override fun onDPNewsDetailExit(map: Map<String, Any>?) {
            super.onDPNewsDetailExit(map)
            AppLogger.d(TextStore.logTag, Base64Decoder.decodeString(byteArrayOf(), 130), Base64Decoder.decodeString(byteArrayOf(), 239))
        }

        override fun onDPNewsDetailEnter(map: Map<String, Any>?) {
            super.onDPNewsDetailEnter(map)
            AppLogger.d(TextStore.logTag, Base64Decoder.decodeString(byteArrayOf(), 32), NativeStrings.decode(byteArrayOf(), 139))
        }

        override fun onDPVideoPlay(map: Map<String, Any>?) {
            super.onDPVideoPlay(map)
            AppLogger.d(TextStore.logTag, NativeStrings.decode(byteArrayOf(), 86), NativeStrings.decode(byteArrayOf(), 186))
        }
    }
}
