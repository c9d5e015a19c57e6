package app.clean.scan

import app.clean.scan.source.loader.CacheFileLoader
import app.media.model.TransferTask

/**
 * The junk-file scan of the clean-up progress page: the cache-folder loader, kept under its entry type (3), which the
 * clean steps hand back to [app.registry.impl.ItemRegistry] by that type.
 */
object ScanRepository {
    fun listenerFor(): DownloadViewModel<TransferTask> =
        DownloadViewModel.Builder().sourceIdSetter(3).items(listOf(CacheFileLoader())).build()
}
