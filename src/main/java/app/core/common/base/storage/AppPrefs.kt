package app.core.common.base.storage

/** The app's key/value preferences (app.cache.kv.PrefsStore) under the name the ad status code uses. */
typealias AppPrefs = app.cache.kv.PrefsStore
