/*
 * Reads, saves and removes video rows in the Android media store. queryVideos runs a query using
 * getProjection and getVideoContentUri, turns each row into a RecycledFileInfo through
 * cursorToVideo, and keeps only rows with a matching MIME prefix and a positive deleted time.
 * saveVideo copies a file into the DCIM path, inserts a row built by buildValues, and then asks
 * the media scanner to index the copy. deleteVideo removes a row by the id read back from a query,
 * so every operation depends on getVideoContentUri returning the same collection URI.
 */
package app.media.store

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.background.io.FileUtils
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.recycle.model.ActionResult
import app.recycle.model.MediaEntry
import app.recycle.model.RecycledFileInfo
import com.x.t.NativeStrings
import java.io.File

class VideoMediaStore : AdError2<RecycledFileInfo> {
    // Queries video entries from the media store, optionally filtered by the given selection value.
    override fun queryVideos(context: Context, s: String, i: Int, i2: Int): List<RecycledFileInfo> {
        // Rows are appended in cursor order, so the list keeps the sort order given to the query.
        val arrayList = ArrayList<RecycledFileInfo>()
        val contentResolver2 = context.applicationContext.contentResolver
        var str: String?
        var strArr: Array<String>?
        if (s != NativeStrings.decodeString(byteArrayOf(), 56)) {
            str = Base64Decoder.decodeString(byteArrayOf(), 13)
            strArr = arrayOf(s)
        } else {
            str = null
            strArr = null
        }
        val projection = getProjection()
        val sortOrder = NativeStrings.decodeString(byteArrayOf(), 16)
        val uri = getVideoContentUri()
        try {
            contentResolver2.query(
                    uri,
                    projection,
                    str,
                    strArr,
                    sortOrder
            )?.use { cursor ->
                cursor.moveToFirst()
                do {
                    val cursorToVideo: RecycledFileInfo = cursorToVideo(context, cursor)
                    // A row is kept only if a MIME check passes and deletedTime is above zero. For
                    // example, a row with deletedTime 0 is skipped even when its MIME prefix is
                    // recognized.
                    if (cursorToVideo.hasRecognizedMimePrefix()
                            || cursorToVideo.hasOtherMimePrefix()
                    ) {
                        //check deleted time
                        if (cursorToVideo.deletedTime > 0) {
                            arrayList.add(cursorToVideo)
                        }
                    }
                } while (cursor.moveToNext())
                if (!cursor.isClosed) {
                    cursor.close()
                }
            }
        } catch (e2: Exception) {
            // Any failure in the query or the row mapping is only logged. The caller then gets the
            // rows collected before the failure, or an empty list.
            Logger.notice(
                    NativeStrings.decodeString(byteArrayOf(), 148),
                    Base64Decoder.decodeString(
                            byteArrayOf(),
                            138
                    ) + e2.message
            )
        }
        return arrayList
    }

    // Copies the file into the DCIM folder and registers it with the media store.
    override fun saveVideo(context: Context, str2: String): Boolean {
        val contentResolver = context.contentResolver
        val instance = FileUtils.instance
        // The copy keeps the source file name inside the DCIM path, so a file named a.mp4 is
        // written to dcimPath/a.mp4.
        val file =
                File(instance.dcimPath + "/" + instance.getFileName(str2))
        val absolutePath = file.absolutePath
        // If the copy fails, nothing is inserted or scanned and false is returned.
        if (!instance.copyFile(str2, absolutePath)) return false
        // This one timestamp is passed to buildValues, which writes it into three columns, so all
        // three hold the same value.
        val currentTimeMillis = System.currentTimeMillis()
        val values = buildValues(context, file, currentTimeMillis)
        val insert = contentResolver.insert(
                getVideoContentUri(),
                values
        )
        Logger.notice(
                NativeStrings.decodeString(byteArrayOf(), 119),
                NativeStrings.decodeString(
                        byteArrayOf(),
                        20
                ) + insert
        )
        // The scan is requested whether or not the insert succeeded, and its callback does
        // nothing.
        MediaScannerConnection.scanFile(
                context,
                arrayOf(file.path),
                arrayOf()
        ) { s, uri -> onMediaScanned(s, uri) }
        // Success depends only on the insert returning a URI, not on the scan.
        return insert != null
    }

    // Deletes the video's media store entry. Returns the number of deleted rows.
    override fun deleteVideo(context: Context, recycledFileInfo: RecycledFileInfo, onActionResult: ((ActionResult)->Unit)?): Int {
        // An entry without a file name is ignored, no row is touched and no callback is invoked.
        if (recycledFileInfo.fileName.isNullOrEmpty()) {
            return 0
        }
        val contentResolver = context.contentResolver
        // recordId must be non-null here. The !! operator throws a NullPointerException outside
        // the try block, so that error reaches the caller.
        val withAppendedId = ContentUris.withAppendedId(
                getVideoContentUri(),
                recycledFileInfo.recordId!!
        )
        val delete: Int
        try {
            delete = contentResolver.delete(withAppendedId, null, null)
            Logger.notice(
                    Base64Decoder.decodeString(byteArrayOf(), 176),
                    Base64Decoder.decodeString(
                            byteArrayOf(),
                            211
                    ) + recycledFileInfo.fileName
            )
        } catch (e: Exception) {
            // On API 29 and later, a RecoverableSecurityException means the user must grant
            // access. With an Activity context, the system prompt is launched with request code
            // 100 and the callback gets PENDING_USER_ACTION. With any other context, no callback
            // is invoked.
            if (isAndroidQOrLater && e is RecoverableSecurityException) {
                val context2 = context
                if (context2 is Activity) {
                    context2.startIntentSenderForResult(
                            e.userAction.actionIntent.intentSender,
                            100, null, 0, 0, 0, null
                    )
                    onActionResult?.invoke(ActionResult.PENDING_USER_ACTION)
                }
            } else {
                // Every other failure reports FINISHED to the callback.
                onActionResult?.invoke(ActionResult.FINISHED)
            }
            Logger.notice(
                    NativeStrings.decodeString(byteArrayOf(), 149),
                    NativeStrings.decodeString(
                            byteArrayOf(),
                            252
                    ) + recycledFileInfo.fileName
            )
            // Every failed delete returns 0, including the one that is waiting for the user's
            // approval.
            return 0
        }
        // A successful delete reports FINISHED and returns the row count, which may be 0 if no row
        // had that id.
        onActionResult?.invoke(ActionResult.FINISHED)
        return delete
    }

    /**
     * This method always returns null, so callers of queryFolders must handle a null list.
     */
    override fun queryFolders(context: Context): List<MediaEntry>? {
        return null
    }

    private fun onMediaScanned(str: String, uri: Uri?) {
        // Nothing to do once the scan has completed.
    }

    /**
     * Nine columns are requested in a fixed order. cursorToVideo looks up columns by name, so the
     * order here does not affect the mapping.
     */
    override fun getProjection(): Array<String> {
        val arrayList =
                ArrayList<String>()
        arrayList.add(Base64Decoder.decodeString(byteArrayOf(), 66))
        arrayList.add(Base64Decoder.decodeString(byteArrayOf(), 73))
        arrayList.add(NativeStrings.decodeString(byteArrayOf(), 18))
        arrayList.add(NativeStrings.decodeString(byteArrayOf(), 162))
        arrayList.add(Base64Decoder.decodeString(byteArrayOf(), 33))
        arrayList.add(NativeStrings.decodeString(byteArrayOf(), 119))
        arrayList.add(Base64Decoder.decodeString(byteArrayOf(), 148))
        arrayList.add(Base64Decoder.decodeString(byteArrayOf(), 2))
        arrayList.add(NativeStrings.decodeString(byteArrayOf(), 141))
        return arrayList.toTypedArray<String>()
    }

    /**
     * Builds the inserted row. The file name goes into two columns, a fixed decoded value into
     * one, and timestampMs into three, followed by the absolute path and the file length.
     */
    private fun buildValues(context: Context, file: File, timestampMs: Long): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(
                NativeStrings.decodeString(byteArrayOf(), 16),
                file.name
        )
        contentValues.put(
                Base64Decoder.decodeString(
                        byteArrayOf(),
                        205
                ), file.name
        )
        contentValues.put(
                NativeStrings.decodeString(
                        byteArrayOf(),
                        206
                ), NativeStrings.decodeString(byteArrayOf(), 45)
        )
        contentValues.put(
                NativeStrings.decodeString(
                        byteArrayOf(),
                        77
                ), timestampMs
        )
        contentValues.put(
                NativeStrings.decodeString(
                        byteArrayOf(),
                        204
                ), timestampMs
        )
        contentValues.put(
                Base64Decoder.decodeString(
                        byteArrayOf(),
                        167
                ), timestampMs
        )
        val str = file.absolutePath
        contentValues.put(
                NativeStrings.decodeString(
                        byteArrayOf(),
                        108
                ), str
        )
        // file.length() is read after the copy has finished, so it gives the size in bytes of the
        // copied file.
        contentValues.put(Base64Decoder.decodeString(byteArrayOf(), 180), file.length())

        return contentValues
    }

    // Maps the current cursor row data to a media object.
    override fun cursorToVideo(context: Context, cursor: Cursor): RecycledFileInfo {
        // Columns are found by name with getColumnIndex. The cursor must already be positioned on
        // a row; queryVideos makes sure of this by calling moveToFirst before the loop.
        val long = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 118)))
        val string = cursor.getString(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 250)))
        val string2 = cursor.getString(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 30)))
        val string3 = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 87)))
        val string4 = cursor.getString(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 64)))
        val string5 = cursor.getString(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 80)))
        val long2 = cursor.getLong(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 36)))
        val long3 = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 209)))
        // The constructor order differs from the read order: long2, string5 and long3 are passed
        // before string3 and string4.
        return RecycledFileInfo(long, string, string2, long2, string5, long3, string3, string4)
    }

    private fun getVideoContentUri(): Uri {
        // On API 29 and later, the collection URI comes from getContentUri with a decoded volume
        // name. Earlier versions use EXTERNAL_CONTENT_URI.
        return if (isAndroidQOrLater) {
            MediaStore.Video.Media.getContentUri(
                    NativeStrings.decodeString(
                            byteArrayOf(),
                            100
                    )
            )
        } else MediaStore.Video.Media.EXTERNAL_CONTENT_URI
    }

    private val isAndroidQOrLater: Boolean
        /**
         * SDK level 29 is Android Q, the level that introduced RecoverableSecurityException, which
         * deleteVideo checks for.
         */
        private get() = Build.VERSION.SDK_INT >= 29

    companion object {
        @JvmField
        val LOG_TAG = Base64Decoder.decodeString(byteArrayOf(), 187)
    }
}
