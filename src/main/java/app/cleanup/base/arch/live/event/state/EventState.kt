package app.cleanup.base.arch.live.event.state

/** The states a [app.cleanup.base.arch.live.event.LoadEvent] reports: a step has started or is done. */
enum class EventState { START, DONE }
