package app.core.feature.ad.state.sdk

/** Whether the primary and the secondary ad SDK are ready. */
object AdSdkState {
    private var primaryReady = false
    private var secondaryReady = false

    @JvmStatic
    fun setPrimaryReady(ready: Boolean) {
        primaryReady = ready
    }

    @JvmStatic
    fun setSecondaryReady(ready: Boolean) {
        secondaryReady = ready
    }
}
