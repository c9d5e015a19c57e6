package app.track

/** The analytics event log, under the name the ad event log imports. */
typealias EventTracker = app.events.EventLogger
