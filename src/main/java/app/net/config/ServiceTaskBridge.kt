/*
 * Implements ResultCallback as an ad provider that never loads or shows anything. requestAd always
 * returns an error fragment, prepareAd and showAd only push an AD_LOADING resource for the given
 * session to the consumer, and the lifecycle and cleanup hooks just write a log entry. The class
 * holds no instance state, so its methods can be called in any order and any number of times with
 * the same effect.
 */
package app.net.config

import android.content.Context
import app.ads.view.LoaderPayload
import app.net.config.card.Resource
import app.net.config.card.ServiceSessionHolder
import app.codec.Base64Decoder
import app.log.AppLogger
import app.media.model.ContentFragment
import app.media.model.LinkPromptFragment
import app.net.config.request.Anchor
import app.net.config.request.PendingFetch
import app.settings2.SettingsHolder
import com.x.t.NativeStrings

class ServiceTaskBridge : ResultCallback {
    public companion object {
        @JvmField
        val logTag: String = NativeStrings.decodeString(byteArrayOf(), 39)
        @JvmField
        val secondaryTag: String = NativeStrings.decodeString(byteArrayOf(), 107)
    }
    /**
     * The context and bundle are ignored, so every call yields an error result and no
     * LoaderPayload.
     */
    public override fun requestAd(context: Context, bundle: String): LinkPromptFragment<LoaderPayload> {
        return LinkPromptFragment.error<LoaderPayload>(
            message = NativeStrings.decodeString(byteArrayOf(), 59)
        )
    }
    /**
     * Like release, destroy, removeAd, onPause and onResume, this only logs under
     * SettingsHolder.defaultTag, since there is nothing held to clear.
     */
    public override fun clearAds(): Unit {
        AppLogger.log(tag = SettingsHolder.defaultTag, e = Base64Decoder.decodeString(byteArrayOf(), 9), f = NativeStrings.decodeString(byteArrayOf(), 252))
    }
    public override fun release(): Unit {
        AppLogger.log(tag = SettingsHolder.defaultTag, e = NativeStrings.decodeString(byteArrayOf(), 190), f = Base64Decoder.decodeString(byteArrayOf(), 192))
    }
    public override fun prepareAd(initToken: ServiceSessionHolder.UiSession, anchor: Anchor, consumer: ContentFragment<Resource<ServiceSessionHolder.UiSession>>): PendingFetch? {
        // The consumer receives the same session object it passed in, marked AD_LOADING, and the
        // null return means the caller gets no PendingFetch to track.
        consumer.accept(Resource(value = initToken, status = ServiceSessionHolder.AdLoadState.AD_LOADING, message = Base64Decoder.decodeString(byteArrayOf(), 168)))
        return null
    }
    public override fun destroy(): Unit {
        AppLogger.log(tag = SettingsHolder.defaultTag, e = NativeStrings.decodeString(byteArrayOf(), 155), f = NativeStrings.decodeString(byteArrayOf(), 125))
    }
    public override fun removeAd(msg: String): Unit {
        AppLogger.log(tag = SettingsHolder.defaultTag, e = NativeStrings.decodeString(byteArrayOf(), 38), f = Base64Decoder.decodeString(byteArrayOf(), 184))
    }
    public override fun onPause(): Unit {
        AppLogger.log(tag = SettingsHolder.defaultTag, e = NativeStrings.decodeString(byteArrayOf(), 168), f = NativeStrings.decodeString(byteArrayOf(), 12))
    }
    public override fun onResume(): Unit {
        AppLogger.log(tag = SettingsHolder.defaultTag, e = Base64Decoder.decodeString(byteArrayOf(), 165), f = Base64Decoder.decodeString(byteArrayOf(), 72))
    }
    public override fun isAdCached(i: String): Boolean {
        AppLogger.log(tag = SettingsHolder.defaultTag, e = Base64Decoder.decodeString(byteArrayOf(), 7), f = NativeStrings.decodeString(byteArrayOf(), 199))
        // This is true for any id, even though nothing is ever stored.
        return true
    }

    public override fun showAd(t: ServiceSessionHolder.UiSession, consumer: ContentFragment<Resource<ServiceSessionHolder.UiSession>>): Boolean {
        // The consumer is told the ad is loading, yet the false return reports that nothing was
        // shown.
        consumer.accept(Resource(value = t, status = ServiceSessionHolder.AdLoadState.AD_LOADING, message = NativeStrings.decodeString(byteArrayOf(), 243)))
        return false
    }
    public override fun countAds(t: String): Int {
        // This is zero for every key t.
        return 0
    }
}
