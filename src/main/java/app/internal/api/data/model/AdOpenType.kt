package app.internal.api.data.model

/** The data a SuspendingHandler loads and dispatches (its callers read no member). */
class AdOpenType
