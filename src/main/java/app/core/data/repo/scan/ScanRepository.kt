package app.core.data.repo.scan

import app.clean.scan.DownloadViewModel
import app.clean.scan.source.loader2.InstalledAppsLoader
import app.clean.scan.source.loader2.LocalSongSource
import app.media.model.TransferTask

/** The promo clean item's scans (entry type 16): its first step scans the installed apps, its second the local songs. */
object ScanRepository {
    fun activate(): DownloadViewModel<TransferTask> =
        DownloadViewModel.Builder().sourceIdSetter(16).items(listOf(InstalledAppsLoader())).build()

    fun deliver(): DownloadViewModel<TransferTask> =
        DownloadViewModel.Builder().sourceIdSetter(16).items(listOf(LocalSongSource())).build()
}
