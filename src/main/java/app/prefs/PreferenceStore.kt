package app.prefs

/** The global preferences store under the name its start-up task uses. */
typealias PreferenceStore = AdError2

/** Puts [storage] in place of the store the global one would make. */
fun AdError2.setStorage(storage: PrefsStore) = setValue(storage)
