package app.fragment.mode

// Holds the listener told when the upload queue's ad setup has run.
object UploadQueueManager {
    @JvmField
    val adInitListener = InitListener()

    class InitListener {
        @Volatile
        var initialized = false
            private set

        fun notifyInit() {
            initialized = true
        }
    }
}
