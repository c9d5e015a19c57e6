// What a page hands an ad session to hear of it: the engine's show callbacks, a click on the ad's card, a failed render.
package app.core.feed.ads.base.entry

import ad.api.AdManager2

interface Entry : AdManager2.AdShowListener {
    fun onAdClicked()

    fun onError(message: String)
}
