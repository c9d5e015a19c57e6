package app.common.ads.net.config.state.status

/** The state of an ad load that Resource reports, under the name the link prompt page gives it. */
typealias ResultCallback = app.net.config.card.ServiceSessionHolder.AdLoadState
