package app.core.constants.ui.loading.sync.progress

import app.media.model.ResultCallback
import app.sync.progress.ProgressFragment

/** The sync progress page (app.sync.progress.ProgressFragment) under the name the item list entry shows it by. */
object SyncProgressAdapter {
    fun from(callback: ResultCallback<Boolean>): ProgressFragment = ProgressFragment.newInstance(callback)
}
