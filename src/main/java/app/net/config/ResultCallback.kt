package app.net.config

import android.content.Context
import app.ads.sdk.net.config.session.Session
import app.ads.sdk.net.config.target.Anchor
import app.ads.sdk.net.config.target.ResourceHandle
import app.ads.sdk.util.Callback
import app.ads.sdk.util.LinkPromptFragment
import app.net.config.card.Resource
import app.net.config.model.state.UiSession

// The ad manager's operations, as AdManager hands them on to its implementation.
interface ResultCallback {
    fun removeAd(adId: String)
    fun clearAds()
    fun countAds(adId: String): Int
    fun release()
    fun prepareAd(realm: UiSession, holder: Anchor, consumer: Callback<Resource<UiSession>>): ResourceHandle?
    fun showAd(realm: UiSession, consumer: Callback<Resource<UiSession>>): Boolean
    fun requestAd(context: Context, adId: String): LinkPromptFragment<Session>
    fun destroy()
    fun onPause()
    fun onResume()
    fun isAdCached(adId: String): Boolean
}
