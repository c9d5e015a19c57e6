// Stand-in for the ad layer behind AdManager (ad services are not rebuilt here): it fetches nothing.
// requestAd puts one plain ad of the id in the cache; showing a session takes one from the cache and reports
// it shown, then closed; with none cached the session is reported not available.
package app.net.config

import android.content.Context
import app.ads.sdk.net.config.session.Session
import app.ads.sdk.net.config.target.Anchor
import app.ads.sdk.net.config.target.ResourceHandle
import app.ads.sdk.util.Callback
import app.ads.sdk.util.LinkPromptFragment
import app.net.config.card.Resource
import app.net.config.model.state.AdLoadState
import app.net.config.model.state.UiSession

class AdError2 : ResultCallback {
    private val cached = HashMap<String, Int>()

    override fun removeAd(adId: String) {
        synchronized(cached) { cached.remove(adId) }
    }

    override fun clearAds() {
        synchronized(cached) { cached.clear() }
    }

    override fun countAds(adId: String): Int = synchronized(cached) { cached[adId] ?: 0 }

    override fun release() = clearAds()

    override fun prepareAd(realm: UiSession, holder: Anchor, consumer: Callback<Resource<UiSession>>): ResourceHandle {
        holder.setTarget(realm)
        showAd(realm, consumer)
        return ResourceHandle(realm, holder)
    }

    override fun showAd(realm: UiSession, consumer: Callback<Resource<UiSession>>): Boolean {
        val taken = synchronized(cached) {
            val n = cached[realm.getId()] ?: 0
            if (n > 0) cached[realm.getId()] = n - 1
            n > 0
        }
        if (!taken) {
            consumer.accept(Resource(realm, AdLoadState.NOT_AVAILABLE))
            return false
        }
        consumer.accept(Resource(realm, AdLoadState.SHOWN))
        consumer.accept(Resource(realm, AdLoadState.CLOSED))
        return true
    }

    override fun requestAd(context: Context, adId: String): LinkPromptFragment<Session> {
        synchronized(cached) { cached[adId] = (cached[adId] ?: 0) + 1 }
        return LinkPromptFragment(Session(adId))
    }

    override fun destroy() = clearAds()

    override fun onPause() {}

    override fun onResume() {}

    override fun isAdCached(adId: String): Boolean = countAds(adId) > 0
}
