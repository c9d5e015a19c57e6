/*
 * Moves recycled files out of the media store, keeping a cache copy when a single file is removed.
 * `run` reads `holder.value`. For one `RecycledFileInfo`, it copies the file into the cache
 * directory and then deletes the original through `MediaFileStore` or `VideoMediaStore`. On
 * success it records a `RecycledItem` that points at the cache copy; on error it deletes that
 * copy. For a list, it deletes every file through `MediaFileStore` and only forwards the result to
 * `callback`.
 */
package app.download.task

import android.content.Context
import app.binding.files.FileHelper
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.data.actions.StorageDirs
import app.data.actions.TaskManager
import app.data.model.RecycledItem
import app.selection.Task
import app.media.store.MediaFileStore
import app.media.store.VideoMediaStore
import app.recycle.model.ActionResult
import app.recycle.model.RecycledFileInfo
import com.x.t.NativeStrings

class DownloadHandler(
    private val holder: Task.Holder,
    var context: Context,
    var callback: ((ActionResult) -> Unit)? = null
) : Task {

    companion object {
        @JvmField
        val DEC: String = NativeStrings.decode(byteArrayOf(), 74)
    }

    /**
     * Returns null when `StorageDirs` has no cache directory; otherwise the path is that
     * directory's absolute path joined with `StorageDirs.getFileName` of the name.
     */
    private fun cachePath(fileName: String): String? {
        val cacheDir = StorageDirs.cacheDirectory ?: return null
        return "${cacheDir.absolutePath}/${StorageDirs.getFileName(fileName)}"
    }

    private fun deleteOne(item: RecycledFileInfo, cb: ((ActionResult) -> Unit)?) {
        // The store is chosen by MIME prefix: recognized prefixes go to `MediaFileStore`, and
        // everything else goes to `VideoMediaStore`.
        if (item.hasRecognizedMimePrefix()) {
            MediaFileStore().deleteFile(context, item, cb)
        } else {
            VideoMediaStore().deleteVideo(context, item, cb)
        }
    }

    private fun deleteList(items: List<RecycledFileInfo>, cb: ((ActionResult) -> Unit)?) {
        MediaFileStore().deleteFiles(context, items, cb)
    }

    /**
     * Returns true on every path, even when the name, cache path or copy is missing; those early
     * returns never invoke `callback`.
     */
    override fun run(): Boolean {
        Logger.notice(NativeStrings.decode(byteArrayOf(), 87), Base64Decoder.decodeString(byteArrayOf(), 184))
        val v = holder.value
        if (v is RecycledFileInfo) {
            val item = v
            val name = item.fileName ?: return true
            val dest = cachePath(name) ?: return true
            Logger.notice(NativeStrings.decode(byteArrayOf(), 4), "${Base64Decoder.decodeString(byteArrayOf(), 220)}$dest")
            // Keep a copy in the cache before the original is removed
            val copied = StorageDirs.copyFile(item.fileName!!, dest)
            Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 3), "${Base64Decoder.decodeString(byteArrayOf(), 237)}$copied")
            // A failed copy stops here, so the original is not deleted and no record is written.
            if (!copied) return true
            deleteOne(item) { res ->
                when (res) {
                    ActionResult.SUCCESS -> {
                        // The source label is null when neither MIME prefix check matches.
                        val source = when {
                            item.hasRecognizedMimePrefix() -> Base64Decoder.decodeString(byteArrayOf(), 214)
                            item.hasOtherMimePrefix() -> Base64Decoder.decodeString(byteArrayOf(), 48)
                            else -> null
                        }
                        // `item.recordId` must be non-null here, or the insert throws before
                        // `callback` runs.
                        TaskManager.instance.repository().insert(RecycledItem(item.recordId!!, dest, item.deletedTime, source, System.currentTimeMillis()))
                        callback?.invoke(res)
                    }

                    ActionResult.ERROR -> {
                        callback?.invoke(res)
                        // Removing the cache copy after a failed delete leaves no copy without a
                        // matching record.
                        FileHelper.deletePath(dest)
                    }

                    else -> {}
                }
            }
        } else if (v is List<*>) {
            val list = v as List<RecycledFileInfo>
            Logger.notice(NativeStrings.decode(byteArrayOf(), 90), "${Base64Decoder.decodeString(byteArrayOf(), 42)}$list")
            // Unlike the single-item path, no cache copy or repository record is made for list
            // items.
            deleteList(list) { res ->
                when (res) {
                    ActionResult.SUCCESS -> {
                        callback?.invoke(res)
                    }

                    ActionResult.ERROR -> {
                        callback?.invoke(res)
                    }

                    else -> {}
                }
            }
        }
        return true
    }
}
