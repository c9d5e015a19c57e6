package app.constants.dialog.device

import app.cache.SdkBootstrap

/** The device as the promo item names it: its id is the SDK's (SdkBootstrap.getDeviceId()). */
object DeviceInfo {
    val deviceId: String get() = SdkBootstrap.getDeviceId()
}
