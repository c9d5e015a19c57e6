/*
 * Keeps a recycle bin of images in the MediaStore image collection. saveFile copies a file into
 * the DCIM folder and inserts a row that describes it. The query methods read rows back through
 * getProjection and cursorToEntry, and the delete methods remove rows by their record id. Every
 * method targets the collection URI from getMediaContentUri, and on newer Android versions removal
 * may need the user's consent, requested through an Activity with request code 100 and reported
 * through an ActionResult callback. Query failures are logged and return the entries gathered so
 * far rather than throwing.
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
import android.os.Bundle
import android.provider.MediaStore
import app.LogFormatter
import app.background.io.FileUtils
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.recycle.model.ActionResult
import app.recycle.model.MediaEntry
import app.recycle.model.RecycledFileInfo
import com.x.t.NativeStrings
import java.io.File

/**
 * Implements ImageSource for RecycledFileInfo items; the class holds no state of its own, so each
 * call builds its resolver, URI and projection afresh.
 */
class MediaFileStore : ImageSource<RecycledFileInfo> {
    /**
     * Returns recycle-bin entries whose rows match originalPath as the single selection argument,
     * in a fixed sort order. The cursor is placed with moveToFirst and read in a do-while, so the
     * first row is read before any moveToNext check. Any exception from the query or the loop is
     * caught and logged, and the list built until then is returned.
     */
    fun queryByArgument(
        context: Context,
        originalPath: String,
        offset: Int,
        limit: Int
    ): List<RecycledFileInfo> {
        val recycleBinItems = mutableListOf<RecycledFileInfo>()
        val resolver = context.contentResolver
        val selection = NativeStrings.decodeString(byteArrayOf(), 65)
        val selectionArgs = arrayOf(originalPath)
        val sortOrder = NativeStrings.decodeString(byteArrayOf(), 31)
        val projection = getProjection()
        val contentUri = getMediaContentUri()

        try {
            val cursor = resolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
            if (cursor == null) return recycleBinItems

            cursor.use {
                it.moveToFirst()
                do {
                    val entry = cursorToEntry(context, it)
                    // An entry is kept only when cursorToEntry built it, it does not pass both
                    // MIME prefix checks at once, and its deleted time is positive; a row with
                    // deleted time 0 survives cursorToEntry but is dropped here.
                    if (entry != null && !(entry.hasRecognizedMimePrefix() && entry.hasOtherMimePrefix())) {
                        if (entry.deletedTime > 0) {
                            recycleBinItems.add(entry)
                        }
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 150), NativeStrings.decodeString(byteArrayOf(), 226) + e.message)
        }
        return recycleBinItems
    }
    /**
     * Same pass as queryByArgument, but with another selection that takes folderName as its one
     * argument and its own sort order; the keep rule for each entry is identical.
     */
    fun queryByFolder(
        context: Context,
        folderName: String
    ): List<RecycledFileInfo> {
        val recycleBinItems = mutableListOf<RecycledFileInfo>()
        val resolver = context.contentResolver
        val selection = NativeStrings.decodeString(byteArrayOf(), 105)
        val selectionArgs = arrayOf(folderName)
        val sortOrder = Base64Decoder.decodeString(byteArrayOf(), 183)
        val projection = getProjection()
        val contentUri = getMediaContentUri()

        try {
            val cursor = resolver.query(contentUri, projection, selection, selectionArgs, sortOrder)
            if (cursor == null) return recycleBinItems

            cursor.use {
                it.moveToFirst()
                do {
                    val entry = cursorToEntry(context, it)
                    if (entry != null && !(entry.hasRecognizedMimePrefix() && entry.hasOtherMimePrefix())) {
                        if (entry.deletedTime > 0) {
                            recycleBinItems.add(entry)
                        }
                    }
                } while (it.moveToNext())
                if (!it.isClosed) {
                    it.close()
                }
            }
        } catch (e: Exception) {
            Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 200), NativeStrings.decodeString(byteArrayOf(), 112) + e.message)
        }
        return recycleBinItems
    }
    /**
     * Fills the values for the new row describing the copy: the file name goes under two keys and
     * the current time under three, plus a fixed value, a zero, the absolute path and the file
     * length in bytes as File.length reports it. context is not read.
     */
    private fun buildContentValues(
        context: Context,
        deletedFile: File,
        currentTimeMillis: Long
    ): ContentValues {
        val contentValues = ContentValues()
        contentValues.put(Base64Decoder.decodeString(byteArrayOf(), 12), deletedFile.name)
        contentValues.put(NativeStrings.decodeString(byteArrayOf(), 71), deletedFile.name)
        contentValues.put(Base64Decoder.decodeString(byteArrayOf(), 253), Base64Decoder.decodeString(byteArrayOf(), 249))
        contentValues.put(Base64Decoder.decodeString(byteArrayOf(), 47), currentTimeMillis)
        contentValues.put(Base64Decoder.decodeString(byteArrayOf(), 215), currentTimeMillis)
        contentValues.put(NativeStrings.decodeString(byteArrayOf(), 111), currentTimeMillis)
        contentValues.put(NativeStrings.decodeString(byteArrayOf(), 47), 0)
        contentValues.put(NativeStrings.decodeString(byteArrayOf(), 212), deletedFile.absolutePath)
        contentValues.put(NativeStrings.decodeString(byteArrayOf(), 255), deletedFile.length())
        return contentValues
    }
    /**
     * SDK 29 is Android 10, where scoped storage and RecoverableSecurityException begin; both
     * delete methods check this before asking for consent.
     */
    private fun isScopedStorageAvailable() = Build.VERSION.SDK_INT >= 29
    /**
     * Content URI of the image collection.
     */
    private fun getMediaContentUri(): Uri {
        // From API 29 the collection is picked by volume name through getContentUri, while older
        // versions use the fixed external-content URI. Every insert, query and delete in this
        // class goes through this method, so changing it moves all of them together.
        val uri = if (isScopedStorageAvailable()) {
            MediaStore.Images.Media.getContentUri(Base64Decoder.decodeString(byteArrayOf(), 126))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        return uri
    }

    /**
     * Always null for this source, so callers of the interface must handle a null list.
     */
    override fun listAll(context: Context): List<MediaEntry>? = null

    /**
     * Succeeds only if both the copy and the insert do. A failed copy returns false before any row
     * is written, and the result is true when insert returns a URI. The media scan starts
     * afterwards, and its outcome does not change the return value.
     */
    override fun saveFile(
        context: Context,
        originalPath: String
    ): Boolean {
        val contentResolver = context.contentResolver
        val fileUtils = FileUtils.instance
        // The copy goes directly into the DCIM path under the name FileUtils.getFileName gives for
        // originalPath, and the same File then supplies the name, path and length for the row.
        val deletedFilePath = fileUtils.getDcimPath() + "/" + fileUtils.getFileName(originalPath)
        val deletedFile = File(deletedFilePath)
        val deletedFileAbsolutePath = deletedFile.absolutePath
        if (!fileUtils.copyFile(originalPath, deletedFileAbsolutePath)) return false
        val currentTimeMillis = System.currentTimeMillis()
        val contentValues = buildContentValues(context, deletedFile, currentTimeMillis)

        val insert = contentResolver.insert(getMediaContentUri(), contentValues)
        // The scan gets an empty MIME type array, and its callback goes to onScanCompleted, which
        // does nothing.
        MediaScannerConnection.scanFile(
            context,
            arrayOf<String>(deletedFile.path), arrayOf<String>(), { file, uri ->
                onScanCompleted(file, uri)
            }
        )

        return insert != null
    }
    /**
     * Twelve columns in a fixed order. cursorToEntry looks columns up by name with getColumnIndex,
     * which returns -1 for a name absent from the cursor, so any column it reads must stay in this
     * list.
     */
    override fun getProjection(): Array<String> {
        val columns = ArrayList<String>()
        columns.add(NativeStrings.decodeString(byteArrayOf(), 98))
        columns.add(Base64Decoder.decodeString(byteArrayOf(), 39))
        columns.add(NativeStrings.decodeString(byteArrayOf(), 212))
        columns.add(NativeStrings.decodeString(byteArrayOf(), 118))
        columns.add(Base64Decoder.decodeString(byteArrayOf(), 255))
        columns.add(Base64Decoder.decodeString(byteArrayOf(), 14))
        columns.add(Base64Decoder.decodeString(byteArrayOf(), 12))
        columns.add(Base64Decoder.decodeString(byteArrayOf(), 212))
        columns.add(NativeStrings.decodeString(byteArrayOf(), 154))
        columns.add(NativeStrings.decodeString(byteArrayOf(), 242))
        columns.add(Base64Decoder.decodeString(byteArrayOf(), 101))
        columns.add(Base64Decoder.decodeString(byteArrayOf(), 76))
        return columns.toTypedArray()
    }
    /**
     * When folderName differs from one fixed value, the query is limited through a one-argument
     * selection. When it equals that value, both selection and arguments are null and every row of
     * the collection is read. The loop calls moveToNext from the start, so an empty cursor yields
     * an empty list without reading a row.
     */
    override fun queryMedia(
        context: Context,
        folderName: String, offset: Int,
        limit: Int
    ): List<RecycledFileInfo> {
        val deletedFileList = mutableListOf<RecycledFileInfo>()
        val uri = getMediaContentUri()
        val projection = getProjection()
        val selection: String?
        val selectionArgs: Array<String>?
        if (folderName != Base64Decoder.decodeString(byteArrayOf(), 121)) {
            selection = NativeStrings.decodeString(byteArrayOf(), 254)
            selectionArgs = arrayOf(folderName)
        } else {
            selection = null
            selectionArgs = null
        }
        val sortOrder = NativeStrings.decodeString(byteArrayOf(), 233)

        try {
            val cursor = context.applicationContext.contentResolver.query(uri, projection, selection, selectionArgs, sortOrder)
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val entry = cursorToEntry(context, cursor)
                    // Same keep rule as the other queries, written as skip conditions: a null
                    // entry, an entry passing both MIME prefix checks, or a deleted time of zero
                    // or less is passed over.
                    if (entry == null ||
                        entry.hasRecognizedMimePrefix() && entry.hasOtherMimePrefix() ||
                        entry.deletedTime <= 0
                    ) {
                        continue
                    }
                    deletedFileList.add(entry)
                }
                cursor.close()
            }
        } catch (e: Exception) {
            Logger.notice(NativeStrings.decodeString(byteArrayOf(), 112), Base64Decoder.decodeString(byteArrayOf(), 255) + e.message)
        }

        return deletedFileList
    }

    /**
     * Builds one entry from the current row in two checks. First the deleted time and path are
     * read, and a null or empty path, a negative time, or a path that isSupportedFile rejects
     * gives null before any other column is read. Then the remaining fields are read, and a zero
     * in either of the two further time columns also gives null.
     */
    override fun cursorToEntry(
        context: Context,
        cursor: Cursor
    ): RecycledFileInfo? {
        val deletedTime = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 255)))
        val deletedFilePath = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 56)))
        if (deletedFilePath == null || deletedFilePath.isEmpty() ||
            deletedTime < 0 || !LogFormatter.MessageFormatter.ErrorMessageBuilder.isSupportedFile(deletedFilePath)
        ) {
            return null
        }
        val recordId = cursor.getLong(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 158)))
        val deletedFileName = cursor.getString(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 59)))
        val currentPath = cursor.getString(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 120)))
        val deletedFileMimeType = cursor.getString(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 147)))
        val deletedFileThumbnailPath = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 100)))
        val deletedFileSize = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 145)))

        val originalTime = cursor.getLong(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 81)))
        val deletedTimeFromDb = cursor.getLong(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 67)))

        if (originalTime == 0L || deletedTimeFromDb == 0L) {
            return null
        }
        // The size is stored multiplied by 1000, so a column value of 512 becomes 512000 in the
        // entry. The deleted time passes through unchanged, so a 0 is left for the callers to
        // drop.
        return RecycledFileInfo(
            recordId, deletedFileName, deletedFilePath, deletedFileSize * 1000,
            deletedFileThumbnailPath, deletedTime, currentPath, deletedFileMimeType
        )
    }
    fun deleteFiles(
        context: Context,
        deleteFileList: List<RecycledFileInfo>,
        callback: ((ActionResult) -> Unit)?
    ) {
        val resolver = context.applicationContext.contentResolver
        // Each entry's recordId is appended to the collection URI, so record 42 gives that URI
        // ending in "/42". A null recordId throws while this list is built, before anything is
        // deleted.
        val uriList = deleteFileList.map { deletedFile ->
            ContentUris.withAppendedId(getMediaContentUri(), deletedFile.recordId!!)
        }

        // From API 30 the whole list goes to the system in one delete request, launched from the
        // Activity with request code 100. Nothing is launched when context is not an Activity, and
        // the callback is not invoked on this branch, so the outcome arrives only as the
        // Activity's result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 51), Base64Decoder.decodeString(byteArrayOf(), 1))
            val intent = MediaStore.createDeleteRequest(resolver, uriList)
            if (context is Activity) {
                context.startIntentSenderForResult(intent.intentSender, 100, null, 0, 0, 0, null)
            }
        } else {
            Logger.notice(NativeStrings.decodeString(byteArrayOf(), 89), Base64Decoder.decodeString(byteArrayOf(), 149) + uriList)
            // Below API 30 rows are deleted one by one. A RecoverableSecurityException, possible
            // here only on API 29, launches the consent screen with the file name in the extras
            // and reports PERMISSION_REQUESTED. Other exceptions are swallowed, and the loop moves
            // on.
            deleteFileList.forEach {
                try {
                    resolver.delete(ContentUris.withAppendedId(getMediaContentUri(), it.recordId!!),
                        null,
                        null)
                } catch (e: Exception) {
                    if (isScopedStorageAvailable() && e is RecoverableSecurityException &&
                        context is Activity
                    ) {
                        val extras = Bundle()
                        extras.putString(Base64Decoder.decodeString(byteArrayOf(), 93), it.fileName)
                        context.startIntentSenderForResult(
                            e.userAction.actionIntent.intentSender,
                            100,
                            null,
                            0,
                            0,
                            0,
                            extras
                        )
                        callback?.invoke(ActionResult.PERMISSION_REQUESTED)
                    }
                }
            }
            // COMPLETED is reported after the loop whatever happened, so a callback can see
            // PERMISSION_REQUESTED one or more times followed by COMPLETED.
            callback?.invoke(ActionResult.COMPLETED)
        }
    }

    /**
     * Deletes one row by record id and returns the resolver's count. An entry with a null or empty
     * file name returns 0 at once, without touching the resolver or the callback.
     */
    override fun deleteFile(
        context: Context,
        fileInfo: RecycledFileInfo,
        callback: ((ActionResult) -> Unit)?
    ): Int {
        if(fileInfo.fileName.isNullOrEmpty()) return 0
        val resolver = context.applicationContext.contentResolver
        val uri = ContentUris.withAppendedId(getMediaContentUri(), fileInfo.recordId!!)
        val rowsDeleted: Int
        try {
            rowsDeleted = resolver.delete(uri, null, null)
            Logger.notice(Base64Decoder.decodeString(byteArrayOf(), 239), NativeStrings.decodeString(byteArrayOf(), 191) + fileInfo.fileName)
        } catch (e: Exception) {
            // Consent is asked for only on API 29 and above, for a RecoverableSecurityException
            // with an Activity context. Every failure is logged and returns 0, and COMPLETED is
            // not sent.
            if (isScopedStorageAvailable() && e is RecoverableSecurityException && context is Activity) {
                val extras = Bundle()
                extras.putString(Base64Decoder.decodeString(byteArrayOf(), 41), fileInfo.fileName)
                context.startIntentSenderForResult(
                    e.userAction.actionIntent.intentSender,
                    100,
                    null,
                    0,
                    0,
                    0,
                    extras
                )
                callback?.invoke(ActionResult.PERMISSION_REQUESTED)
            }
            Logger.notice(NativeStrings.decodeString(byteArrayOf(), 59), NativeStrings.decodeString(byteArrayOf(), 238) + fileInfo.fileName)
            return 0
        }
        // COMPLETED is sent after any delete that did not throw, even when no row was removed and
        // rowsDeleted is 0.
        callback?.invoke(ActionResult.COMPLETED)
        return rowsDeleted
    }

    companion object {
        /**
         * JvmField exposes the value as a static field, so Java callers read it without going
         * through the Companion accessor.
         */
        @JvmField
        val resourcePath: String = Base64Decoder.decodeString(byteArrayOf(), 117)

        // The scan result is not used
        private fun onScanCompleted(file: String?, uri: Uri?) {
        }
    }
}
