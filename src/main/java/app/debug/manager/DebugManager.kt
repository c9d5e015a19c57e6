package app.debug.manager

import app.init2.AppHolder

/** Turns the app's debug mode on. */
class DebugManager private constructor() {
    fun activate() {
        AppHolder.debugEnabled = true
    }

    companion object {
        private val shared by lazy { DebugManager() }

        @JvmStatic
        fun getInstance(): DebugManager = shared
    }
}
