package app.cleanup.base.session.screen.core

/** The values one clean screen keeps while it is shown; the setup page empties it when it opens and closes. */
class ScreenSession private constructor() {
    private val values = HashMap<String, Any>()

    fun reset() = values.clear()

    companion object {
        private val instance = ScreenSession()

        @JvmStatic
        fun getInstance(): ScreenSession = instance
    }
}
