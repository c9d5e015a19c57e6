@file:JvmName("AdRequestFactory")
package app.lifecycle.session.ads.loading.task

/** The engine's load request for an ad unit, as the ad pool makes one. */
fun AdRequest(adId: String): ad.api.AdRequest = ad.api.AdRequest(0, adId, false)
