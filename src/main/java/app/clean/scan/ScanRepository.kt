package app.clean.scan

import app.clean.scan.source.loader.CacheFileLoader
import app.clean.scan.subscription.Subscribable
import app.media.model.TransferTask

/**
 * The junk-file scan of the clean-up progress page: the cache-folder loader, kept under its entry type (3), which the
 * clean steps hand back to [app.registry.impl.ItemRegistry] by that type.
 */
object ScanRepository {
    // The cache-folder loader whose entries the battery clean panels offer back and count.
    fun getManager(): Subscribable = CacheFileLoader()

    fun listenerFor(): DownloadViewModel<TransferTask> =
        DownloadViewModel.Builder().sourceIdSetter(3).items(listOf(CacheFileLoader())).build()
}
