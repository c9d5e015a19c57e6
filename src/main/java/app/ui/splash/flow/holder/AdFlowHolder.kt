package app.ui.splash.flow.holder

import app.session.model.SessionInfo

/** Holds the session of the splash ad flow that runs (app.ui.splash.ads.AdRootLocator); the host releases it when its view goes. */
class AdFlowHolder private constructor() {
    var session: SessionInfo? = null
        private set

    fun hold(session: SessionInfo?) {
        this.session = session
    }

    fun release() {
        session = null
    }

    companion object {
        private val shared by lazy { AdFlowHolder() }

        @JvmStatic
        fun getInstance(): AdFlowHolder = shared
    }
}
