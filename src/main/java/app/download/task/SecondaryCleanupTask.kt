/*
 * Restores the held RecycledItem by saving its file through a media store picked by MIME prefix,
 * then drops its repository entry when the save succeeds. This runs on the caller's thread.
 */
package app.download.task

import app.context.AppContext
import app.data.actions.TaskManager
import app.data.model.RecycledItem
import app.media.store.MediaFileStore
import app.media.store.VideoMediaStore
import app.selection.Task
import com.x.t.NativeStrings

class SecondaryCleanupTask(private val adInitListener: Task.Holder) : Task {

    companion object {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 129)
    }

    override fun run(): Boolean {
        val itemRecord = adInitListener.value
        if (itemRecord is RecycledItem) {
            val item = itemRecord
            // The first matching branch wins; an item with neither prefix is left untouched and
            // stays listed.
            when {
                item.hasOtherMimePrefix() -> {
                    // component2 must be non-null here, or the !! throws; a failed save keeps the
                    // repository entry.
                    if (MediaFileStore().saveFile(AppContext.context, item.component2()!!)) {
                        TaskManager.repository.deleteItem(item)
                    }
                }
                item.hasRecognizedMimePrefix() -> {
                    if (VideoMediaStore().saveVideo(AppContext.context, item.component2()!!)) {
                        TaskManager.repository.deleteItem(item)
                    }
                }
            }
        }
        // Returns true even when nothing was saved.
        return true
    }
}
