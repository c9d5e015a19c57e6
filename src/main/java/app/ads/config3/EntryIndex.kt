package app.ads.config3

/** A snapshot of one config entry (its name, key, words and value) as the ad pages report it: the config's [AdData]. */
typealias EntryIndex = AdData
