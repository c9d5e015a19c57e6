// The view model that the ad-page fragments share through their activity: the page's texts and event name, its ads,
// and the run of the panel steps that the list page shows. The splash ad host (AdRootLocator, which names it AdLogger)
// runs the panel's pages in turn through it.
package app.ui.splash.ads

import android.tkhctsio.lrctspower.R
import android.util.Log
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads.view.AdViewBinder
import app.flags.provider.section.BannerSection
import app.cache.AdLogger as EventSender
import app.core.AppContextHolder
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
import app.session.model.SessionInfo
import app.ui.splash.flow.holder.AdFlowHolder
import app.util.ads.AdEvent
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

    // The splash ad host's side: the session it runs (held in AdFlowHolder), the step it is at, the steps already shown.
    private var step = 0
    private val shownSteps = mutableSetOf<Int>()
    private val pages = Pages()
    private val logger = PageLogger()

    /** The host's logger: lines to the log, events to the analytics layer. */
    class PageLogger {
        fun log(message: String) {
            Log.d(TAG, message)
        }

        fun logEvent(key: String, message: String) {
            Log.d(TAG, key + message)
        }

        fun track(message: String) {
            EventSender.send2(message)
        }
    }

    /** The panel's pages as the host shows them, and the text it shows while an ad loads. */
    inner class Pages {
        fun strings(): Pages = this

        fun loadingMessage(): String = AppContextHolder.getString(R.string.ad_loading)

        fun createFragment(callback: (Fragment?, Boolean, Boolean) -> Unit): Fragment =
            fragmentPanel.createFragment { page, result, showAdNext -> callback(page, result == true, showAdNext == true) }

        fun createSimpleFragment(callback: (Fragment?, Boolean) -> Unit): Fragment =
            fragmentPanel.createSimpleFragment { page, result -> callback(page, result == true) }

        fun createPanel(callback: (Fragment?, Boolean) -> Unit): Fragment =
            fragmentPanel.createHomeFragment { page, result -> callback(page, result == true) }
    }

    fun logger(): PageLogger = logger

    fun registry(): Pages = pages

    fun analytics(): PageInfo = pageInfo

    /** Takes the session the host was opened with; false when there is none. */
    fun applySession(info: SessionInfo?): Boolean {
        AdFlowHolder.getInstance().hold(info)
        return info != null
    }

    fun setStep(step: Int) {
        this.step = step
    }

    /** A page step runs once per host, while a session is held and the panel may show it. */
    fun shouldRun(): Boolean {
        val session = AdFlowHolder.getInstance().session ?: return false
        return ::fragmentPanel.isInitialized && step !in shownSteps && fragmentPanel.canShow(session)
    }

    fun markShown() {
        shownSteps += step
    }

    fun finishStep() {
        step = 0
    }

    /** The ad step runs when the page has an ad slot. */
    fun isEnabled(): Boolean = pageInfo.adId.isNotEmpty()

    /** Shows the page's ad (requesting it first when [load] is set) and hands on what it reports. */
    fun loadAndShow(load: Boolean, activity: FragmentActivity, callback: (AdEvent) -> Unit) {
        if (load) AdManager.instance.requestAd(activity, pageInfo.adId)
        showAd(activity, callback)
    }

    fun showAd(activity: FragmentActivity, callback: (AdEvent) -> Unit) {
        AdManager.instance.showAd(UiSession(pageInfo.adId, activity)) {
            callback(
                when (it.status) {
                    AdLoadState.SHOWN -> AdEvent.SHOWN
                    AdLoadState.CLOSED -> AdEvent.CLOSED
                    else -> AdEvent.FAILED
                }
            )
        }
    }

    /** Requests the page's ad ahead of its next show. */
    fun start(activity: FragmentActivity) {
        loadAd(true, activity) {}
    }

    fun reset() {
        step = 0
    }

    private companion object {
        const val TAG = "AdRootLocator"
    }
}
