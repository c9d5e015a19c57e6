package app.constants.work.scan.repo

import app.media.model.TransferTask
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The promo item's scan: walks a folder off the main thread and hands each file found, with its size, to the caller. */
class ScanRepository private constructor() {
    suspend fun scanFor(root: File, onItem: (TransferTask) -> Unit) {
        val files = withContext(Dispatchers.IO) { root.walkTopDown().filter { it.isFile }.toList() }
        files.forEach { onItem(TransferTask(label = it.name, priority = 0, totalBytes = it.length(), mimeType = it.path)) }
    }

    companion object {
        private val instance = ScanRepository()

        fun getInstance(): ScanRepository = instance
    }
}
