// A boolean flag of the prefs store under one key, as AdError2.openEditor hands it out.
package app.prefs2

class PrefFlag(val key: String, val store: PrefsStore)
