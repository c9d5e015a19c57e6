package app.cleanup.feature.model

/** The steps of the clean page's result preparation, in order. */
object ScanStatus {
    const val IDLE = 0
    const val RUNNING = 1
    const val FINISHED = 2
}
