// The raw key/value settings of the synced app config (DataSyncManager), as BaseBindingFragment reads them.
package app.ads.config2

import app.sync.repository.DataSyncManager

object CardStyle {
    val all: Map<String, String>? @JvmName("allConfig") get() = DataSyncManager.getInstance().user?.config

    fun getAll(): Map<String, String>? = all
}
