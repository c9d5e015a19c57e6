package app.navigation.fragment

import app.ads.config3.LinkPromptFragment as TabConfig
import app.cache.FeatureFlags
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.core.BaseViewActivity
import app.model2.Descriptor
import app.binding.logging.Logger
import app.navigation.NavigatorProvider
import app.sdk.player.service.ServiceFactory
import app.sdk.player.service.ServiceFactory.AdOpenType
import app.strings.StringDecoder
import com.x.t.NativeStrings

import androidx.fragment.app.Fragment

import io.reactivex.rxjava3.core.Observable

class ContentFragment(
    private val transformer: BaseViewActivity,
    private val route: TabConfig.TabItem?
) {
    private fun extractFragment(player: ServiceFactory.PlayerController): Fragment {
        return player.getPlayer()
    }

    private fun fetchFragment(openType: AdOpenType, contentFragment: ContentFragment, tabItem: TabConfig.TabItem): ServiceFactory.PlayerController {
        try {
            return openType.create(contentFragment.transformer, Descriptor(tabItem.sdkType, tabItem.sdkAppid, tabItem.sdkCode))
        } catch (e: Throwable) {
            throw RuntimeException(Base64Decoder.decodeString(byteArrayOf(), 48), e)
        }
    }

    fun loadFragment(): Observable<Fragment> {
        val tabItem = this.route
        if (tabItem == null) {
            Logger.log(Base64Decoder.decodeString(byteArrayOf(), 225))
            return Observable.error(NullPointerException(StringDecoder.decodeString303()))
        }
        if (tabItem.type != Base64Decoder.decodeString(byteArrayOf(), 156)) {
            Logger.log(Base64Decoder.decodeString(byteArrayOf(), 153) + tabItem.type + "]")
            return Observable.error(IllegalStateException(StringDecoder.decodeString303()))
        }
        // Each blocking state records its code before the request is refused
        if (FeatureFlags.isSupported(AppContextHolder.adInitListener.getContext())) {
            FeatureFlags.setPriority(4)
            Logger.log(Base64Decoder.decodeString(byteArrayOf(), 9) + StringDecoder.getDecodedText34())
            return Observable.error(IllegalStateException(StringDecoder.decodeString303()))
        }
        if (FeatureFlags.isEnabled()) {
            FeatureFlags.setRetryCount(4)
            Logger.log(Base64Decoder.decodeString(byteArrayOf(), 26) + StringDecoder.decodeText214())
            return Observable.error(IllegalStateException(StringDecoder.decodeString303()))
        }
        if (FeatureFlags.isDebug()) {
            FeatureFlags.setLogLevel(4)
            Logger.log(Base64Decoder.decodeString(byteArrayOf(), 105) + StringDecoder.decodeString384())
            return Observable.error(IllegalStateException(StringDecoder.decodeString303()))
        }
        val navigator = NavigatorProvider.getNavigator()
        val openType = navigator.build(Base64Decoder.decodeString(byteArrayOf(), 2)).navigation() as? AdOpenType
        if (openType == null) {
            return Observable.error(IllegalStateException(NativeStrings.decodeString(byteArrayOf(), 170)))
        }
        val nonNullOpenType = openType
        val contentFragment = this
        return Observable.just(tabItem)
            .compose(transformer.getPresenterState<TabConfig.TabItem>()!!)
            .map { fetchFragment(nonNullOpenType, contentFragment, it) }
            .map { extractFragment(it) }
    }
}
