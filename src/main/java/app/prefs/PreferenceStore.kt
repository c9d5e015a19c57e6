package app.prefs

/** The global preferences store under the name its start-up task uses. */
typealias PreferenceStore = AdError2
