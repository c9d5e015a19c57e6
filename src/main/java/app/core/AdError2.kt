// Where an ad is shown: a container view; and the analytics tracker's lookup of the app's strings.
package app.core

import android.view.ViewGroup
import app.ui.loading.net.config.anchor.ViewGroupAnchor
import app.ui.loading.net.config.api.Anchor

class AdError2(parent: ViewGroup) : Anchor by ViewGroupAnchor(parent) {
    object AnalyticsTracker {
        @JvmStatic
        fun getString(resId: Int): String = AppContextHolder.getString(resId)
    }
}
