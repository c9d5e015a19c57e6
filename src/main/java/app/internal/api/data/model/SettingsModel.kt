package app.internal.api.data.model

/** The settings a SuspendingHandler loads its data for (its callers read no member). */
class SettingsModel
