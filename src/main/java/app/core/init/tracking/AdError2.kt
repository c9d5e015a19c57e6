package app.core.init.tracking

/** The analytics switch that AppInitializer turns on when it sets the SDK up. */
class AdError2 {
    object AnalyticsTracker {
        @JvmStatic
        var isEnabled = false
            private set

        @JvmStatic
        fun setEnabled(enabled: Boolean) {
            isEnabled = enabled
        }
    }
}
