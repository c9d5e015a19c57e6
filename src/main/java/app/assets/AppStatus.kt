package app.assets

import app.cache.SdkBootstrap

/** The app's status line as its status view shows it: "<channel label>-<1 while the SDK is active, else 0>". */
object AppStatus {
    fun getStatusText(): CharSequence = SdkBootstrap.statusLabel() + "-" + (if (SdkBootstrap.isActive()) 1 else 0)
}
