/*
 * AdManager is one lazily created object that fulfils the ResultCallback contract by handing each
 * call on to a delegate from getOrCompute(), which compute() builds as an AdError2. The
 * convenience loaders build a UiSession from an ad id and extras such as owner, size or render,
 * pair it with an anchor, and pass both to prepareAd. prepareAd wraps the caller's consumer in
 * FanOutConsumer, so EventHub response handlers see the same results. Readiness and timed checks
 * build a session and ask the delegate's showAd instead. Many entry points write a debug line
 * through SettingsHolder before delegating.
 */
package app.net.config

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.info.LazyValue
import app.ui.loading.net.config.anchor.ActivityAnchor
import app.ui.loading.net.config.anchor.ViewGroupAnchor
import app.net.config.card.Resource
import app.ads.sdk.net.config.session.Session
import app.net.config.model.state.UiSession
import app.settings2.SettingsHolder
import app.ads.sdk.net.config.target.Anchor
import app.ads.sdk.net.config.target.ResourceHandle
import app.ads.view.UiListener
import app.ads.sdk.net.log.debug
import app.ads.sdk.util.Callback
import app.ads.sdk.util.LinkPromptFragment
import app.text.codec.core.impl.StringDecoder
import app.text.concat.impl.ConcatHelper
import com.x.t.NativeStrings

/**
 * The private constructor leaves the companion as the only way to get an instance, and that
 * instance acts both as the ResultCallback and as the lazy holder of the delegate it forwards to.
 */
class AdManager private constructor() : LazyValue<ResultCallback>(), ResultCallback {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the AdManager is built once even if several
         * threads ask for it first.
         */
        private val instanceLazy by lazy {
            AdManager()
        }

        @JvmStatic
        fun getInstance() = instanceLazy

        /**
         * Both getInstance() and instance return the same object; without the JvmName, the Java
         * getter of instance would also be named getInstance and clash with the static function.
         */
        @get:JvmName("instanceValue")
        val instance: AdManager get() = instanceLazy

        /**
         * JvmField makes this a plain static field for Java callers; its value is decoded once,
         * when the companion initialises.
         */
        @JvmField
        val tagString: String = NativeStrings.decode(byteArrayOf(), 227)

    }

    override fun removeAd(adId: String) {
        getOrCompute().removeAd(adId)
    }

    override fun clearAds() {
        getOrCompute().clearAds()
    }

    /**
     * The ad id is logged before counting, and hasAds depends on this method for its answer.
     */
    override fun countAds(adId: String): Int {
        SettingsHolder.debug(
            NativeStrings.decode(byteArrayOf(), 155),
            ConcatHelper.decodeAndJoin(byteArrayOf(), 83, StringBuilder(), adId)
        )
        return getOrCompute().countAds(adId)
    }

    override fun release() {
        getOrCompute().release()
    }

    /**
     * Supplies the delegate that getOrCompute() returns to every forwarding method here.
     */
    override fun compute(): ResultCallback {
        return AdError2()
    }

    // Forwards each result to the given consumer and then to every registered response handler.
    private class FanOutConsumer(
        private val consumer: Callback<Resource<UiSession>>
    ) : Callback<Resource<UiSession>> {
        override fun accept(t: Resource<UiSession>) {
            consumer.accept(t)
            for (listener in EventHub.getInstance().getResponseHandlers()) {
                listener.accept(t)
            }
        }
    }

    override fun prepareAd(
        realm: UiSession,
        holder: Anchor,
        consumer: Callback<Resource<UiSession>>
    ): ResourceHandle {
        SettingsHolder.debug(
            StringDecoder.decode(byteArrayOf(), 124),
            NativeStrings.decode(byteArrayOf(), 28) + realm
        )
        // The !! makes a null from the delegate throw NullPointerException, so callers always get
        // a non-null handle.
        return getOrCompute().prepareAd(realm, holder, FanOutConsumer(consumer))!!
    }

    override fun showAd(
        realm: UiSession,
        consumer: Callback<Resource<UiSession>>
    ): Boolean {
        SettingsHolder.debug(
            NativeStrings.decode(byteArrayOf(), 37),
            NativeStrings.decode(byteArrayOf(), 89) + realm.sessionId
        )
        // The consumer goes through unwrapped, unlike prepareAd, so EventHub response handlers are
        // not told of these results.
        return getOrCompute().showAd(realm, consumer)
    }

    override fun requestAd(context: Context, adId: String): LinkPromptFragment<Session> {
        SettingsHolder.debug(
            NativeStrings.decode(byteArrayOf(), 124),
            ConcatHelper.decodeAndConcat(byteArrayOf(), 191, StringBuilder(), adId)
        )
        return getOrCompute().requestAd(context, adId)
    }

    override fun destroy() {
        getOrCompute().destroy()
    }

    override fun onPause() {
        getOrCompute().onPause()
    }

    override fun onResume() {
        getOrCompute().onResume()
    }

    override fun isAdCached(adId: String): Boolean {
        return getOrCompute().isAdCached(adId)
    }

    fun isAdReadyWithCallback(
        adId: String,
        consumer: Callback<Resource<UiSession>>
    ): Boolean {
        SettingsHolder.debug(
            NativeStrings.decode(byteArrayOf(), 167),
            ConcatHelper.decodeAndConcat(byteArrayOf(), 190, StringBuilder(), adId)
        )
        // Readiness is the Boolean returned by the delegate's showAd for a new session that
        // carries only the ad id.
        return getOrCompute().showAd(UiSession(adId), consumer)
    }

    fun isAdReady(adId: String): Boolean {
        // AdErrorLogger stands in as the consumer, so results of this check are only logged.
        return isAdReadyWithCallback(adId, AdErrorLogger)
    }

    fun loadAdWithTimeout(
        adId: String,
        timeout: Long,
        consumer: Callback<Resource<UiSession>>
    ): Boolean {
        val tag = NativeStrings.decode(byteArrayOf(), 188)
        val message = StringBuilder()
        // The message joins a decoded prefix with the ad id, then a further decoded part, then the
        // timeout number.
        ConcatHelper.appendDecoded(byteArrayOf(), 90, message, adId)
        SettingsHolder.debug(
            tag,
            message.append(StringDecoder.decode(byteArrayOf(), 120)).append(timeout).toString()
        )
        // The timeout is set on the session before the delegate reads it; the consumer is passed
        // unwrapped, as in showAd.
        return getOrCompute().showAd(UiSession(adId).apply { this.timeout = timeout }, consumer)
    }

    // Shows the ad of the key where it stands ready, as isAdReady asks the ad layer.
    fun showAd(adKey: String): Boolean = isAdReady(adKey)

    // Loads the ad of the key into the anchor with the given view, as loadAd does.
    fun showAd(adKey: String, anchor: Anchor, lifecycleOwner: LifecycleOwner, adView: Any, callback: Callback<Resource<UiSession>>): ResourceHandle =
        loadAd(adKey, anchor, lifecycleOwner, adView, callback)

    fun hasAds(adId: String): Boolean {
        // A count of 0 gives false and 1 or more gives true; a negative count would also give
        // false.
        return countAds(adId) > 0
    }

    /**
     * A stateless consumer shared by every readiness check; each resource is logged through its
     * string form.
     */
    object AdErrorLogger : Callback<Resource<UiSession>> {
        override fun accept(t: Resource<UiSession>) {
            SettingsHolder.debug(
                NativeStrings.decode(byteArrayOf(), 84),
                StringDecoder.decode(byteArrayOf(), 255) + t
            )
        }
    }

    /**
     * Calling with only adId, anchor and callback builds a session with no owner or listener,
     * width 320 and height 0; the result comes from prepareAd, so it is fanned out too.
     */
    fun loadAdInternal(
        adId: String,
        anchor: Anchor,
        owner: LifecycleOwner? = null,
        listener: UiListener? = null,
        width: Int = 320,
        height: Int = 0,
        callback: Callback<Resource<UiSession>>
    ): ResourceHandle {
        val realm = UiSession(adId, owner, listener).apply {
            this.width = width
            this.height = height
        }

        return prepareAd(realm, anchor, callback)
    }

    // Loads the ad into the anchor as loadAdInternal does, asking the session for the given render.
    fun loadAd(
        adId: String,
        anchor: Anchor,
        owner: LifecycleOwner,
        render: Any,
        callback: Callback<Resource<UiSession>>
    ): ResourceHandle {
        val realm = UiSession(adId, owner).apply { setRender(render) }
        return prepareAd(realm, anchor, callback)
    }

    fun loadBannerAd(
        adId: String,
        activity: Activity,
        owner: LifecycleOwner,
        callback: Callback<Resource<UiSession>>
    ): ResourceHandle {
        val realm = UiSession(adId, owner)
        // The activity is wrapped as the anchor, and the session carries only the ad id and owner,
        // with no size set.
        val anchor = ActivityAnchor(activity)
        return prepareAd(realm, anchor, callback)
    }

    fun loadAdIntoView(
        adId: String,
        containerView: ViewGroup,
        owner: LifecycleOwner,
        callback: Callback<Resource<UiSession>>
    ): ResourceHandle {
        val realm = UiSession(adId, owner)
        // The container view becomes the anchor, so the ad is placed into that ViewGroup through
        // prepareAd.
        val anchor = ViewGroupAnchor(containerView)
        return prepareAd(realm, anchor, callback)
    }

    fun loadAdWithCallbacks(
        adId: String,
        anchor: Anchor,
        owner: LifecycleOwner,
        realmConsumer: Callback<UiSession>,
        resourceConsumer: Callback<Resource<UiSession>>
    ): ResourceHandle {
        val realm = UiSession(adId, owner)

        // The caller gets the session before prepareAd reads it, so any changes made in this
        // callback are in place when loading starts.
        realmConsumer.accept(realm)

        return prepareAd(realm, anchor, resourceConsumer)
    }

}
