package app.ad.guard

import app.core.AppContextHolder
import app.guard.env.EnvironmentGuard

/** Checks, before a page loads an ad, that the environment guard allows this device; throws when it does not. */
class AdSafetyChecker private constructor() {
    fun checkAdSafety() {
        check(EnvironmentGuard.isAllowed(AppContextHolder.context()))
    }

    companion object {
        private val shared by lazy { AdSafetyChecker() }

        @JvmStatic
        fun getInstance(): AdSafetyChecker = shared
    }
}
