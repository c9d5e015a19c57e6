package app.net.api.loader.privacy

import app.binding.files.CardStyle
import app.core.AdError2

/** Whether privacy consent is on: the stored consent time (AnalyticsTracker) is above 0. */
class PrivacyState private constructor() {
    fun isOn(): Boolean = CardStyle.isEnabled(AdError2.AnalyticsTracker.getTrackingState())

    companion object {
        @JvmStatic
        val instance by lazy { PrivacyState() }
    }
}
