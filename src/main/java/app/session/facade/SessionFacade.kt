// The signed-in user's session: the app has no sign-in of its own, so it holds no user until one is set.
package app.session.facade

object SessionFacade {
    @JvmStatic
    val instance: SessionFacade
        get() = this

    private var user: Any? = null

    fun getUser(): Any? = user

    fun isLoggedOut(): Boolean = user == null

    @JvmStatic
    fun start() {}

    /** The facade under the name the start-up wait (RatePromptManager) uses. */
    val adInitListener: SessionFacade
        get() = this

    fun init() = start()
}
