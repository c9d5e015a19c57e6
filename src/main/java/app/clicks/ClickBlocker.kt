package app.clicks

// Session lock and login token that decide which entry views show and whether prompts open.
object ClickBlocker {
    @Volatile
    var isSessionLocked: Boolean = false

    @Volatile
    var token: String = ""

    @JvmStatic
    fun isTokenEmpty(): Boolean = token.isEmpty()

    @JvmStatic
    fun isTokenMatch(): Boolean = token.isNotEmpty()
}
