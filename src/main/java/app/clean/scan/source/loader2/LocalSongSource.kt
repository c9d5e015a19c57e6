/*
 * Lists files from the MediaStore files table that match a fixed selection and turns each usable
 * row into a MenuEntry for the consumer passed to subscribe. For each row, ILL1Lill reads the file
 * as a package archive and builds the entry, with one TransferTask whose mimeType field holds the
 * file path. offer later reads that same field to delete the files. The cursor opened in subscribe
 * is closed in its finally block on every exit.
 */
package app.clean.scan.source.loader2

import android.database.Cursor
import android.provider.MediaStore
import app.background.io.FileUtils3
import app.binding.files.PackageUtils
import app.binding.logging.Logger
import app.clean.scan.subscription.Subscribable
import app.codec.Base64Decoder
import app.core.AppContextHolder
import app.logformat.LogFormatter
import app.media.model.MenuEntry
import app.media.model.TransferTask
import com.x.t.NativeStrings
import io.reactivex.rxjava3.functions.Consumer

class LocalSongSource : Subscribable() {
    companion object {
        @JvmField
        val TAG: String = Base64Decoder.decodeString(byteArrayOf(), 170)
    }

    override fun getKey(): String {
        return Base64Decoder.decodeString(byteArrayOf(), 208)
    }

    /**
     * Returns false only when the resolver gives back no cursor. Each row reaches the consumer
     * synchronously, one at a time, inside the loop.
     */
    override fun subscribe(consumer: Consumer<MenuEntry>): Boolean {
        var cursor: Cursor? = null
        try {
            val contentUri =
                MediaStore.Files.getContentUri(Base64Decoder.decodeString(byteArrayOf(), 235))
            val projection = arrayOfNulls<String>(0)
            val selection =
                NativeStrings.decodeString(byteArrayOf(), 109)
            val selectionArgs = arrayOfNulls<String>(0);
            cursor = AppContextHolder.getApplication().getContentResolver().query(
                contentUri, projection, selection, selectionArgs, null
            )
            if (cursor == null) {
                Logger.debugTagged(
                    NativeStrings.decodeString(byteArrayOf(), 171),
                    Base64Decoder.decodeString(byteArrayOf(), 67)
                )
                return false
            }
            // getColumnIndexOrThrow throws when a column is missing. The catch below handles that,
            // before any row is read.
            val nameColumn =
                cursor.getColumnIndexOrThrow(Base64Decoder.decodeString(byteArrayOf(), 77))
            val pathColumn = cursor.getColumnIndexOrThrow(
                NativeStrings.decodeString(byteArrayOf(), 231)
            )
            val sizeColumn =
                cursor.getColumnIndexOrThrow(Base64Decoder.decodeString(byteArrayOf(), 247))
            // Each row yields at most one entry. Rows for which ILL1Lill returns null are skipped
            // without stopping the loop.
            while (cursor.moveToNext()) {
                val name = cursor.getString(nameColumn)
                val path = cursor.getString(pathColumn)
                val size = cursor.getLong(sizeColumn)
                Logger.debugTagged(
                    NativeStrings.decodeString(byteArrayOf(), 88),
                    NativeStrings.decodeString(byteArrayOf(), 223) + name + Base64Decoder.decodeString(
                        byteArrayOf(),
                        45
                    ) +
                            path + Base64Decoder.decodeString(byteArrayOf(), 69) + size
                )
                // The file path goes into the parameter named packageName, so the archive lookup
                // and the task's mimeType both receive the path.
                val entry: MenuEntry? = ILL1Lill(name, size, path)
                if (entry != null) {
                    consumer.accept(entry)
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        } finally {
            // Runs on the early return for a missing column or a thrown exception as well, so the
            // cursor is never left open.
            cursor?.close()
        }
    }

    // Builds an entry for the archive at the given path; null when it is empty or cannot be parsed
    private fun ILL1Lill(
        name: String,
        size: Long,
        packageName: String
    ): MenuEntry? {
        // A size of 0 or below, as reported by the row, is logged and returns null without opening
        // the archive.
        if (size <= 0L) {
            Logger.notice(
                Base64Decoder.decodeString(byteArrayOf(), 142),
                Base64Decoder.decodeString(byteArrayOf(), 0)
            )
        } else {
            val packageUtils: PackageUtils = PackageUtils.instance
            val contextHolder: AppContextHolder.Holder = AppContextHolder.instance
            // A null result sends the code to the notice branch below, and no entry is built.
            val packageInfo =
                packageUtils.getArchivePackageInfo(contextHolder.getApplication(), packageName)
            if (packageInfo != null) {
                // The description is 'v', then versionName, a space, and one of two strings,
                // chosen by whether the package named inside the archive is enabled.
                val description: String = LogFormatter.newBuilder('v')
                    .append(packageInfo.versionName)
                    .append(' ')
                    .append(
                        if (packageUtils.isPackageEnabled(
                                contextHolder.getApplication(),
                                packageInfo.packageName
                            )
                        ) Base64Decoder.decodeString(byteArrayOf(), 45)
                        else NativeStrings.decodeString(byteArrayOf(), 9)
                    )
                    .toString()

                // The list holds exactly one task. Its totalBytes is the row size and its mimeType
                // is the file path, which offer passes to FileUtils3.delete.
                val list = ArrayList<TransferTask>()
                list.add(
                    TransferTask(
                        packageInfo.packageName,
                        5,
                        6,
                        NativeStrings.decodeString(byteArrayOf(), 211),
                        description,
                        totalBytes = size,
                        mimeType = packageName
                    )
                )

                return MenuEntry(
                    8,
                    name,
                    packageInfo.packageName,
                    packageUtils.getAppIcon(
                        contextHolder.getApplication(),
                        packageInfo
                    ),
                    size,
                    options = list
                )
            } else {
                Logger.notice(
                    Base64Decoder.decodeString(byteArrayOf(), 173),
                    Base64Decoder.decodeString(byteArrayOf(), 163)
                )
            }
        }
        // Reached both for a non-positive size and for an archive whose package info could not be
        // read.
        return null
    }

    /**
     * Deletes the path stored in each option's mimeType. A null options list returns true with
     * nothing deleted. If one deletion throws, the result is false and later options are not
     * processed.
     */
    override fun offer(il: MenuEntry): Boolean {
        return try {
            il.options?.forEach {
                FileUtils3.delete(it.mimeType)
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    override fun unsubscribe() {
    }
}
