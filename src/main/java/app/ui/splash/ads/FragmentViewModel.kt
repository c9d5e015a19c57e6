// The view model that the ad-page fragments share through their activity: the page's texts and event name, its ads,
// and the run of the panel steps that the list page shows.
package app.ui.splash.ads

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.view.AdViewBinder
import app.flags.provider.section.BannerSection
import app.form.item.Playlist
import app.form.item.Step
import app.media.model.ResultCallback
import app.media.model.TaggedValue
import app.net.config.AdManager
import app.net.config.Strings
import app.net.config.card.Resource
import app.net.config.model.state.AdLoadState
import app.net.config.model.state.UiSession
import app.registry2.FragmentPanel
import app.ui.loading.net.config.anchor.forViewGroup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentViewModel : ViewModel() {

    /** The page's texts: the line shown once awakened (suffix) and its description. */
    class AppConfig(val suffix: String, val description: String)

    class ConfigProvider(private val appConfig: AppConfig) {
        fun appConfig(): AppConfig = appConfig
    }

    /**
     * The page's event name (the list page calls it pageName), under which its events are logged, the ad slot it shows,
     * the scale of its ad views and the seconds after which the card sheet closes itself.
     */
    class PageInfo(private val eventName: String, val adId: String) {
        fun eventName(): String = eventName
        fun pageName(): String = eventName
        fun adConfig(): Float = 1f
        fun bannerConfig(): Float = 1f
        fun delaySeconds(): Long = 5L
    }

    /** The card sheet's texts, and whether its buttons ask the host to leave the panel. */
    class Content(private val appConfig: AppConfig) {
        fun title(): String = appConfig.suffix
        fun description(): String = appConfig.description
        fun actionText(): String = ""
        fun shouldDismiss(): Boolean = true
    }

    /** The page's state: the card sheet's texts, the prompt's texts and icon, and whether the user dismissed the prompt. */
    class State(private val content: Content, private val promo: Promo, private val iconRes: Int) {
        var dismissed = false
            private set

        fun content(): Content = content
        fun promo(): Promo = promo
        fun iconRes(): Int = iconRes
        fun dismiss() {
            dismissed = true
        }
    }

    private val configProvider = ConfigProvider(AppConfig("", ""))
    private val pageInfo = PageInfo("", "")
    private val state = State(Content(configProvider.appConfig()), Promo(0, "", "", "", ""), 0)

    /** The panel whose steps the list page runs; its host sets it. */
    lateinit var fragmentPanel: FragmentPanel

    /** The panel under the name the result page reads it by. */
    val card: FragmentPanel get() = fragmentPanel

    private val items = MutableLiveData<List<Any>>()
    private val changedIndex = MutableLiveData<Int?>()
    private val running = MutableLiveData<Boolean>()
    private val messageEvent = MutableLiveData<TaggedValue<Boolean>>()
    var adShown = false
        private set

    fun configProvider(): ConfigProvider = configProvider

    fun pageInfo(): PageInfo = pageInfo

    fun config(): PageInfo = pageInfo

    fun pageConfig(): PageInfo = pageInfo

    fun state(): State = state

    /** The steps of the run, the index of the step whose state changed, whether the run goes on, and its end (payload true). */
    fun items(): LiveData<List<Any>> = items

    fun changedIndex(): LiveData<Int?> = changedIndex

    fun statusEvent(): LiveData<Boolean> = running

    fun messageEvent(): LiveData<TaggedValue<Boolean>> = messageEvent

    /**
     * Runs the panel's steps in turn (state 2 while one runs, 3 once done), then hands on whether every step
     * succeeded and how long the run took in milliseconds.
     */
    fun checkCancelState(callback: (Boolean, Long) -> Unit) {
        val steps = if (::fragmentPanel.isInitialized) stepsOf(fragmentPanel.getParentPanel()) else emptyList()
        items.value = steps
        running.value = true
        viewModelScope.launch {
            val start = System.currentTimeMillis()
            var succeeded = true
            steps.forEachIndexed { index, step ->
                step.state = 2
                changedIndex.value = index
                succeeded = step.callback() && succeeded
                step.state = 3
                changedIndex.value = index
            }
            running.value = false
            messageEvent.value = TaggedValue.of(true)
            callback(succeeded, System.currentTimeMillis() - start)
        }
    }

    private fun stepsOf(list: AdError2?): List<Step> = when (list) {
        is Playlist -> list.steps
        is app.form.AdError2 -> list.adOpenTypes.map { Step(it.name, it.action) }
        is app.form.item.AdError2 -> list.items.orEmpty().map { Step(it.label, it.action) }
        is BannerSection -> list.adOpenTypes.map { Step(it.prefix, it.onClick) }
        else -> emptyList()
    }

    /** Calls back after the given milliseconds, while the page's model lives. */
    fun startCountdown(millis: Long, onEnd: () -> Unit) {
        viewModelScope.launch {
            delay(millis)
            onEnd()
        }
    }

    /** Requests the page's interstitial (preload), or shows it and hands on its states. */
    fun loadAd(preload: Boolean, activity: FragmentActivity, callback: (Strings.AdLoadState) -> Unit) {
        if (preload) {
            AdManager.instance.requestAd(activity, pageInfo.adId)
            return
        }
        AdManager.instance.showAd(UiSession(pageInfo.adId, activity)) {
            callback(
                when (it.status) {
                    AdLoadState.SHOWN -> Strings.AdLoadState.WifiEnabledCheckBlock
                    AdLoadState.CLOSED -> Strings.AdLoadState.WifiConnectedBlock
                    else -> Strings.AdLoadState.WifiFailedBlock
                }
            )
        }
    }

    fun markAdShown() {
        adShown = true
    }

    /** The prompt page's texts (app.ui.promo.AdError2): mode 17 adds the percentage to [text], mode 23 styles it. */
    class Promo(private val mode: Int, private val text: String, private val title: String,
                private val buttonText: String, private val description: String) {
        fun mode(): Int = mode
        fun text(): String = text
        fun title(): String = title
        fun buttonText(): String = buttonText
        fun description(): String = description
    }

    /** The parameters sent with the page's events: no file sets any. */
    fun params(): Map<String, String> = emptyMap()

    /** Loads the page's ad into the container, drawn by the given binder, and hands each result on. */
    fun showAd(activity: FragmentActivity, container: ViewGroup, adOpenType: AdViewBinder, callback: ResultCallback<Resource<*>>) {
        showBannerAd(pageInfo.adId, activity, container, adOpenType, callback)
    }

    /** The list page's name for showAd. */
    fun loadBanner(activity: FragmentActivity, container: ViewGroup, binder: AdViewBinder, callback: ResultCallback<Resource<*>>) =
        showAd(activity, container, binder, callback)

    /** Loads the ad of the given slot into the container, drawn by the given binder, and hands each result on. */
    fun showBannerAd(adId: String, activity: FragmentActivity, container: ViewGroup, binder: AdViewBinder, callback: ResultCallback<Resource<*>>) {
        AdManager.instance.loadAdInternal(adId, forViewGroup(container), activity, binder) { callback.accept(it) }
    }
}
