// Run-time switches of the ad SDK set from its request config.
package app.data.config.sdk.settings

class RuntimeSettings private constructor() {
    var verbose = false

    companion object {
        private val instance = RuntimeSettings()

        @JvmStatic
        fun getInstance(): RuntimeSettings = instance
    }
}
