// Whether the user's consent is on record (AnalyticsTracker's tracking state, the time it was given): the start-up
// waits (RatePromptManager, PopupDelayManager) wait for the config only then.
package app.binding.files

import android.content.Context
import app.core.AdError2

object CardStyle {
    @JvmStatic
    fun isEnabled(trackingState: Long): Boolean = trackingState > 0L

    @JvmStatic
    fun getAdInitListener(): CardStyle = this

    fun isEnabled(context: Context): Boolean = isEnabled(AdError2.AnalyticsTracker.getTrackingState())
}
