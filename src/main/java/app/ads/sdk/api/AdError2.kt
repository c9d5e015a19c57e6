package app.ads.sdk.api

/** An ad error of the mediation facade, under the name the app-open session imports. */
typealias AdError2 = ad.api.AdError2
