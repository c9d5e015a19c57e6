// Where an ad is shown: a container view; and the analytics tracker's lookup of the app's strings and of the consent.
package app.core

import android.view.ViewGroup
import app.ui.loading.net.config.anchor.ViewGroupAnchor
import app.ui.loading.net.config.api.Anchor

class AdError2(parent: ViewGroup) : Anchor by ViewGroupAnchor(parent) {
    object AnalyticsTracker {
        @JvmStatic
        fun getString(resId: Int): String = AppContextHolder.getString(resId)

        /** When the user agreed to the terms (the consent dialogs store it), 0 before. */
        @JvmStatic
        fun getTrackingState(): Long = app.databinding2.settings.MmkvSettings.instance.longFourth
    }
}
