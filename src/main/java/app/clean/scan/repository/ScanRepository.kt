package app.clean.scan.repository

import app.clean.scan.DownloadViewModel
import app.clean.scan.source.loader.IndexedLoader
import app.clean.scan.source.loader.RecordLoader
import app.media.model.TransferTask

/** The scan of the progress page's later steps: the deleted-file loaders, kept under their entry type (2). */
object ScanRepository {
    fun createSource(): DownloadViewModel<TransferTask> =
        DownloadViewModel.Builder().sourceIdSetter(2).items(listOf(IndexedLoader(), RecordLoader())).build()
}
