package app.databinding.events

/** An ad row of a list (app.databinding.ad.AdSlot) under the name the ad list registry uses. */
typealias AdEvent = app.databinding.ad.AdSlot
