// Interstitial ads of the days-event page: no interstitial loader is in the build yet, so a show is only logged.
package app.ui.ads

import android.util.Log

object InterstitialAdHelper {
    fun preloadAds() {}

    fun showInterstitial(slot: String) {
        Log.d("InterstitialAdHelper", slot)
    }
}
