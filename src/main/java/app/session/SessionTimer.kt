package app.session

// The current session's start time, set when the stats manager starts.
class SessionTimer private constructor() {
    @JvmField
    var startTime: Long = 0L

    companion object {
        private val sessionTimer by lazy { SessionTimer() }

        @JvmStatic
        fun getInstance(): SessionTimer = sessionTimer
    }
}
