package app.core.feature.repository

import app.cache.Transmitter

/** The recycle bin's analytics events (names of ours: the first commit gives none). */
object ActionEvents {
    fun onDeleteClicked() = Transmitter.send2("recycle_delete_click")

    fun onDownloadStarted() = Transmitter.send2("recycle_restore_start")
}
