package app.databinding6.session

import app.session.model.SessionInfo

/** The session the launcher opens: its info and the URL it carries. */
object SessionHolder {
    private var session: SessionInfo? = null

    @JvmStatic
    fun set(info: SessionInfo?) {
        session = info
    }

    @JvmStatic
    fun current(): SessionInfo? = session

    @JvmStatic
    fun currentUrl(): String? = session?.url
}
