package app.net.config.resource

/** The result picker's ad results are the ad layer's load states (ModeSwitchFragment hands them on as such). */
typealias ResultAction = app.net.config.card.ServiceSessionHolder.AdLoadState
