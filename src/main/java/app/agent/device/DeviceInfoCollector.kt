// The device's general facts that the analytics sink (app.feature.base.tracking.Tracker) adds to every event; the key names are ours.
package app.agent.device

import android.os.Build
import com.velraria.info.DeviceInfo

class DeviceInfoCollector private constructor() {
    /** Model, brand and OS version; with [withIds] also the device id. */
    fun collectInfo(withIds: Boolean): HashMap<String, String> = hashMapOf(
        "model" to Build.MODEL.orEmpty(),
        "brand" to Build.BRAND.orEmpty(),
        "os_version" to Build.VERSION.RELEASE.orEmpty(),
    ).apply { if (withIds) put("device_id", DeviceInfo.getDeviceId().orEmpty()) }

    companion object {
        val instance: DeviceInfoCollector by lazy { DeviceInfoCollector() }
    }
}
