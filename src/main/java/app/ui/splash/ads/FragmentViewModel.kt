// The view model that the ad-page fragments share through their activity: the page's texts and event name, and its ads.
package app.ui.splash.ads

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.ads.view.AdViewBinder
import app.media.model.ResultCallback
import app.net.config.AdManager
import app.net.config.card.Resource
import app.ui.loading.net.config.anchor.forViewGroup

class FragmentViewModel : ViewModel() {

    /** The page's texts: the line shown once awakened (suffix) and its description. */
    class AppConfig(val suffix: String, val description: String)

    class ConfigProvider(private val appConfig: AppConfig) {
        fun appConfig(): AppConfig = appConfig
    }

    /** The page's event name, under which its events are logged, and the ad slot it shows. */
    class PageInfo(private val eventName: String, val adId: String) {
        fun eventName(): String = eventName
    }

    private val configProvider = ConfigProvider(AppConfig("", ""))
    private val pageInfo = PageInfo("", "")

    fun configProvider(): ConfigProvider = configProvider

    fun pageInfo(): PageInfo = pageInfo

    /** The prompt page's texts (app.ui.promo.AdError2): mode 17 adds the percentage to [text], mode 23 styles it. */
    class Promo(private val mode: Int, private val text: String, private val title: String,
                private val buttonText: String, private val description: String) {
        fun mode(): Int = mode
        fun text(): String = text
        fun title(): String = title
        fun buttonText(): String = buttonText
        fun description(): String = description
    }

    /** The prompt's state: its texts and icon, and whether the user dismissed it. */
    class PromptState(private val promo: Promo, private val iconRes: Int) {
        var dismissed = false
            private set

        fun promo(): Promo = promo
        fun iconRes(): Int = iconRes
        fun dismiss() {
            dismissed = true
        }
    }

    private val state = PromptState(Promo(0, "", "", "", ""), 0)

    fun state(): PromptState = state

    /** The parameters sent with the page's events: no file sets any. */
    fun params(): Map<String, String> = emptyMap()

    /** Loads the page's ad into the container, drawn by the given binder, and hands each result on. */
    fun showAd(activity: FragmentActivity, container: ViewGroup, adOpenType: AdViewBinder, callback: ResultCallback<Resource<*>>) {
        showBannerAd(pageInfo.adId, activity, container, adOpenType, callback)
    }

    /** Loads the ad of the given slot into the container, drawn by the given binder, and hands each result on. */
    fun showBannerAd(adId: String, activity: FragmentActivity, container: ViewGroup, binder: AdViewBinder, callback: ResultCallback<Resource<*>>) {
        AdManager.instance.loadAdInternal(adId, forViewGroup(container), activity, binder) { callback.accept(it) }
    }
}
