/*
 * Purges old recycled items. On the IO dispatcher it reads every repository item, logs the total,
 * and deletes the file and entry of each item past the age limit. When anything was purged, it
 * stores the count in preferences.
 */
package app.download.task

import app.binding.files.FileUtils
import app.binding.logging.Logger
import app.cache.prefs.PrefsEditor
import app.codec.Base64Decoder
import app.data.actions.StorageDirs
import app.data.actions.TaskManager
import app.selection.Task
import com.x.t.NativeStrings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StringDecoder : Task {

    companion object {
        @JvmField
        val initStates = Base64Decoder.decodeString(byteArrayOf(), 171)
    }

    override fun run(): Boolean {
        val repository = TaskManager.repository
        // run returns true immediately, so callers cannot wait for the purge to finish.
        GlobalScope.launch(Dispatchers.IO) {
            val itemRecords = repository.items
            Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 88),
                Base64Decoder.decodeString(byteArrayOf(), 88) + itemRecords.size)
            var deleted = 0
            // The age test is strict: an item eight days old is purged, one exactly seven days old
            // is kept.
            for (record in itemRecords) {
                // Items older than seven days are removed from disk and from the repository
                if (StorageDirs.daysSince(record.component5()) > 7) {
                    Logger.notice(NativeStrings.decodeString(byteArrayOf(), 77),
                        Base64Decoder.decodeString(byteArrayOf(), 160) + record.component2())
                    deleted++
                    FileUtils.delete(record.component2())
                    repository.deleteItem(record)
                }
            }
            // With nothing purged the preference is not written and keeps its earlier value.
            if (deleted > 0) {
                PrefsEditor.setQuinaryValue(deleted.toString())
            }
        }
        return true
    }
}
