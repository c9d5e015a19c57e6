// A package that the server list names, and whether it was enabled on this device; the list is kept as JSON.
package app.ad.config

import app.json.gson.JsonHelper

data class PackageConfig(val packageName: String, val isEnabled: Boolean) {
    companion object {
        @JvmStatic
        fun parseList(json: String): List<PackageConfig>? = JsonHelper.parseList(json, PackageConfig::class.java)

        @JvmStatic
        fun serializeList(list: List<PackageConfig>): String? = JsonHelper.getGson().toJson(list)
    }
}
