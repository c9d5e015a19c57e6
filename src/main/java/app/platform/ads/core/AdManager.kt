package app.platform.ads.core

import app.platform.ads.core.model.AdPolicy
import app.platform.ads.core.model.config.AdConfig

/** Holds the ad config and policy (a stand-in: no ad service is rebuilt). */
class AdManager private constructor() {
    @Volatile
    private var adConfig = AdConfig()

    @Volatile
    private var adPolicy = AdPolicy()

    fun getAdConfig(): AdConfig = adConfig

    fun getAdPolicy(): AdPolicy = adPolicy

    fun update(config: AdConfig, policy: AdPolicy) {
        adConfig = config
        adPolicy = policy
    }

    companion object {
        private val sharedInstance by lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = sharedInstance
    }
}
