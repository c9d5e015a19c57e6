package app.awaken.model

/** What woke the app (the awaken source), sent with each request; empty until a source records it. */
class AwakenInfo private constructor() {
    @Volatile
    var init: String = ""

    companion object {
        private val sharedInstance by lazy { AwakenInfo() }

        @JvmStatic
        fun getInstance(): AwakenInfo = sharedInstance
    }
}
