package app.cleanup.base.arch.live.event.state

/** What a clean page's event carries: the key of the item it belongs to. */
class EventData(val key: String)
