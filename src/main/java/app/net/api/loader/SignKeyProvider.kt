package app.net.api.loader

import app.cache.SdkBootstrap

/** The key that signs the config requests: the app key of the SDK's app info. */
class SignKeyProvider private constructor() {
    fun key(): String = SdkBootstrap.getAppKey()

    companion object {
        @JvmStatic
        val instance by lazy { SignKeyProvider() }
    }
}
