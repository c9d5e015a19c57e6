/*
 * Deletes the file of the RecycledItem held by the holder, then removes its repository entry, on
 * the IO dispatcher.
 */
package app.download.task

import app.binding.files.FileUtils
import app.data.actions.TaskManager
import app.data.model.RecycledItem
import app.selection.Task
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AdError2(private val adInitListener: Task.Holder) : Task {

    companion object Builder {
        @JvmField
        val TAG = NativeStrings.decodeString(byteArrayOf(), 88)
    }

    override fun run(): Boolean {
        val record = adInitListener.value
        if (record is RecycledItem) {
            GlobalScope.launch(Dispatchers.IO) {
                // The repository entry goes only if the file delete reports success, so a failed
                // delete leaves the item listed.
                if (FileUtils.delete(record.component2())) {
                    TaskManager.repository.deleteItem(record)
                }
            }
        }
        // Returns true at once, before the background work ends; a non-RecycledItem value does
        // nothing.
        return true
    }
}
