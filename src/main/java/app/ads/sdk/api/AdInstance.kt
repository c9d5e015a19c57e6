package app.ads.sdk.api

/** The mediation facade's ad request, under the name the app-open session imports. */
typealias AdInstance = ad.api.AdRequest
