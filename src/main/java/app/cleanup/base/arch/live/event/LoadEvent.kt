package app.cleanup.base.arch.live.event

import app.cleanup.base.arch.live.event.state.EventState

/** An event of the clean page's step model: its state and the data it carries. */
class LoadEvent<T>(val state: EventState, val data: T? = null)
