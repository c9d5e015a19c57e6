package app.session

// The current session's start time, set when the stats manager starts.
class SessionTimer private constructor() {
    @JvmField
    var startTime: Long = 0L

    companion object {
        private val sessionTimer by lazy { SessionTimer() }

        @JvmStatic
        fun getInstance(): SessionTimer = sessionTimer

        // No session is running until the stats manager starts one.
        @JvmStatic
        fun isExpired(): Boolean = sessionTimer.startTime == 0L
    }
}
