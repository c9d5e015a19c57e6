// The pages' analytics calls: each name or value is sent on as an event through the app's transmitter.
package app.ui.feature.analytics

import app.cache.Transmitter

object FirebaseAnalyticsHelper {
    @JvmStatic fun log(name: String) = Transmitter.logEvent(name)

    @JvmStatic fun logEvent(value: String) = Transmitter.logEvent(value)
}
