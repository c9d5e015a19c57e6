package app.util

import app.net.config.AdManager

/** The ad settings that the host service reads: splash mode, agreement state and channel id (a [app.callback.ConfigConstants] id); nothing sets them, so they stay 0. */
object RequestSigner {
    class AdSettings {
        var splashMode: Int = 0
        var agreementState: Int = 0
        var channel: Int = 0

        /** Frees the loaded ads. */
        fun releaseAds() = AdManager.instance.clearAds()
    }

    @JvmField
    val adInitListener = AdSettings()
}
