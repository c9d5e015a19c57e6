package app.cache.support.core

/** Set once AppBootstrap's start-up step has finished (enable()). */
class AppBootstrapSupport private constructor() {
    var isEnabled = false
        private set

    fun enable() {
        isEnabled = true
    }

    companion object {
        @JvmStatic
        val instance by lazy { AppBootstrapSupport() }
    }
}
