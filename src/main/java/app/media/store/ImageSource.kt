/** A media store source of the recycle bin; its implementations name the same six operations differently, so each has a default. */
package app.media.store

import android.content.Context
import android.database.Cursor
import app.recycle.model.ActionResult
import app.recycle.model.MediaEntry
import app.recycle.model.RecycledFileInfo

interface ImageSource<T> {
    fun getProjection(): Array<String>
    fun listAll(context: Context): List<MediaEntry>? = null
    fun loadVideos(context: Context): List<MediaEntry> = emptyList()
    fun saveFile(context: Context, originalPath: String): Boolean = false
    fun isValid(context: Context, path: String): Boolean = false
    fun queryMedia(context: Context, folderName: String, offset: Int, limit: Int): List<RecycledFileInfo> = emptyList()
    fun loadFolders(context: Context, folderPath: String, lastPage: Int, pageSize: Int): List<RecycledFileInfo>? = null
    fun cursorToEntry(context: Context, cursor: Cursor): T? = null
    fun readItem(context: Context, cursor: Cursor): T? = null
    fun deleteFile(context: Context, fileInfo: RecycledFileInfo, callback: ((ActionResult) -> Unit)?): Int = 0
    fun scanFolder(context: Context, file: RecycledFileInfo, callback: ((ActionResult) -> Unit)?): Int = 0
}
