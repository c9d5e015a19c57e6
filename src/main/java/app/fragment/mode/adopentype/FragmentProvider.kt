/*
 * Supplies pager fragments for ad pages. createFragment derives a plain name from the item's kind,
 * asks AdManager whether ads exist for that name, and logs the check. When there are none, it
 * calls showAd and returns no fragment. Otherwise it returns a LoadingFragment whose status
 * observer sends loading, retry and success events to EventLogger, keyed by the item's config.
 * bindTo sets fixed animation flags.
 */
package app.fragment.mode.adopentype

import androidx.fragment.app.Fragment
import app.net.config.AdManager
import app.ads.pages.AdPageRegistry
import app.codec.Base64Decoder
import app.databinding.fragment.PagerItem
import app.events.EventLogger
import app.flags.provider.AdData
import overlay.state.AnimationState
import overlay.state.PropertyItem
import app.net.config.model.state.StatusObserver
import app.net.config.card.ServiceSessionHolder
import app.util.NameUtils
import com.x.t.NativeStrings

class FragmentProvider : PagerItem() {

    /**
     * Returns the hasAds result unchanged. Its only side effect is one
     * ServiceSessionHolder.logEvent call whose second argument depends on that result, and a
     * missing registry entry falls back to a decoded default keyword.
     */
    private fun checkEnabled(adParams: String, item: AdData): Boolean {
        val enabled = AdManager.instance.hasAds(adParams)
        val status  = item.type()
        val info    = AdPageRegistry.instance.getPageItem(adParams)
        val keyword = info?.type ?: Base64Decoder.decode(byteArrayOf(), 81)

        ServiceSessionHolder.logEvent(
            status,
            if (enabled) NativeStrings.decode(byteArrayOf(), 116) else Base64Decoder.decode(byteArrayOf(), 105),
            adParams,
            keyword,
            NativeStrings.decode(byteArrayOf(), 10)
        )
        return enabled
    }

    override fun bindTo(state: AnimationState) {
        // Every bound state is marked hidden, non-repeating and not attached, whatever the item.
        state.hidden = true
        state.recurAnimation = false
        state.attached = false
    }

    override fun createFragment(info: PropertyItem): Fragment? {
        val item     = info.getData()
        val pureName = NameUtils.toPureName(info.getKind().getName())

        // A null return leaves this item without a fragment, but showAd is still called on that
        // path.
        return if (!checkEnabled(pureName, item)) {
            AdManager.instance.showAd(pureName)
            null
        } else {
            LoadingFragment.newInstance(pureName, item, object : StatusObserver() {
                override fun onLoading() {
                    super.onLoading()
                    EventLogger.logEvent(
                        info.getConfig(),
                        mapOf(Pair(NativeStrings.decode(byteArrayOf(), 117), Base64Decoder.decode(byteArrayOf(), 240)))
                    )
                }

                // Cancellation only defers to the base observer and logs nothing, unlike the other
                // three callbacks.
                override fun onCancelled() {
                    super.onCancelled()
                }

                override fun onRetry() {
                    super.onRetry()
                    EventLogger.logEvent(
                        info.getConfig(),
                        mapOf(Pair(NativeStrings.decode(byteArrayOf(), 25), NativeStrings.decode(byteArrayOf(), 57)))
                    )
                }

                override fun onSuccess() {
                    super.onSuccess()
                    EventLogger.logEvent(
                        info.getConfig(),
                        mapOf(Pair(NativeStrings.decode(byteArrayOf(), 179), NativeStrings.decode(byteArrayOf(), 71)))
                    )
                }
            })
        }
    }

}
