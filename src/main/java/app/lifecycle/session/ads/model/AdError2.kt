package app.lifecycle.session.ads.model

/** A slot's loaded ad, under the name the load tasks import. */
typealias AdError2 = app.lifecycle.session.cache.ad.AdError2
