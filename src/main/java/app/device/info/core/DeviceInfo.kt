package app.device.info.core

import app.cache.SdkBootstrap

/** This device as the config requests name it: the SDK app info's device id. */
object DeviceInfo {
    class Info(val id: String)

    fun current(): Info = Info(SdkBootstrap.getDeviceId())
}
