/*
 * Reads videos from external MediaStore storage and groups them under one folder entry. loadVideos
 * queries with getProjection and passes each cursor row to readItem. The folder is added to the
 * result the first time a row yields it a name. readItem fills id, path, name and a fixed mime
 * type, then runs a second query keyed by that id to set size to the matching row count. isValid
 * accepts every path, while loadFolders and scanFolder return null and 0.
 */
package app.media.store

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.binding.logging.Logger
import app.codec.Base64Decoder
import app.recycle.model.ActionResult
import app.recycle.model.MediaEntry
import app.recycle.model.RecycledFileInfo
import com.x.t.NativeStrings

/**
 * Loads video metadata from MediaStore.
 */
class VideoLoader : ImageSource<MediaEntry> {

    // Accepts any path.
    override fun isValid(context: Context, path: String): Boolean {
        return true
    }

    override fun loadFolders(context: Context, folderPath: String, lastPage: Int, pageSize: Int): List<RecycledFileInfo>? {
        return null
    }

    override fun scanFolder(context: Context, file: RecycledFileInfo, callback: ((ActionResult) -> Unit)?): Int {
        return 0
    }

    // Queries MediaStore for videos and returns a single folder entry for them.
    override fun loadVideos(context: Context): List<MediaEntry> {
        val videos = ArrayList<MediaEntry>()
        val projection = getProjection()
        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI

        // The folder's name starts empty and is filled from the first item read, which is also
        // what triggers adding it to the list.
        val folder = MediaEntry().apply {
            mimeType = NativeStrings.decodeString(byteArrayOf(), 138)
            path = Base64Decoder.decodeString(byteArrayOf(), 70)
            id = NativeStrings.decodeString(byteArrayOf(), 60)
        }

        try {
            context.contentResolver.query(
                uri,
                projection,
                null,
                null,
                NativeStrings.decodeString(byteArrayOf(), 91)
            )?.use { cursor ->
                cursor.moveToFirst()

                // As a do-while, the body reads the current row before moveToNext is checked.
                do {
                    val item = readItem(context, cursor)
                    if (item != null) {
                        // Add the folder once, named after the first item read.
                        if (folder.name.isNullOrEmpty()) {
                            folder.name = item.name
                            videos.add(folder)
                        }
                    }
                } while (cursor.moveToNext())
            }
        } catch (ex: Exception) {
            // If an exception is thrown before any name was assigned, a nameless folder is still
            // returned. Once named, the folder is already in the list.
            if (folder.name.isNullOrEmpty()) {
                videos.add(folder)
            }
            Logger.notice(
                Base64Decoder.decodeString(byteArrayOf(), 201),
                NativeStrings.decodeString(byteArrayOf(), 203) + ex.message
            )
        }

        // The list is empty when query returns a null cursor, since the use block is then skipped.
        return videos
    }

    // Columns requested from MediaStore for videos.
    override fun getProjection(): Array<String> {
        // The same three columns serve both the listing query and the per-item count query in
        // readItem.
        return arrayOf(
            NativeStrings.decodeString(byteArrayOf(), 203),
            NativeStrings.decodeString(byteArrayOf(), 143),
            Base64Decoder.decodeString(byteArrayOf(), 209)
        )
    }

    // Maps a video cursor row into an entry and counts the rows sharing its ID.
    override fun readItem(context: Context, cursor: Cursor): MediaEntry? {
        val item = MediaEntry()
        item.id = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 27)))
        item.path = cursor.getString(cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 63)))
        val folderArg = Base64Decoder.decodeString(byteArrayOf(), 155)
        item.name = cursor.getString(cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 144)))
        item.mimeType = Base64Decoder.decodeString(byteArrayOf(), 87)

        // The selection string is folderArg joined to a fixed suffix, and item.id is its only
        // argument, so size becomes the number of rows matching this item.
        val rv = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            (folderArg + NativeStrings.decodeString(byteArrayOf(), 99)),
            arrayOf(item.id),
            null
        )

        // A null cursor leaves size at its default.
        rv?.use { rv2 ->
            item.size = rv2.count
            if (!rv2.isClosed) {
                rv2.close()
            }
        }

        return item
    }
}
