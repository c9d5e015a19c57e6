// The device and app a placement request was made from, as the ad logs print it.
package ad.api

import org.json.JSONObject

class DeviceInfo(val deviceId: String?, val packageName: String?, val appVersion: String?, val extra: String?) {
    fun toJson(): String = JSONObject().put("deviceId", deviceId).put("packageName", packageName)
        .put("appVersion", appVersion).put("extra", extra).toString()

    override fun toString(): String = toJson()
}
