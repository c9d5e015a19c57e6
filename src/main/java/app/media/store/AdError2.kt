/** A media store source of the recycle bin (image and video loaders); its implementations name the same operations differently, so each has a default. */
package app.media.store

import android.content.Context
import android.database.Cursor
import app.recycle.model.ActionResult
import app.recycle.model.MediaEntry
import app.recycle.model.RecycledFileInfo

interface AdError2<T> {
    fun getProjection(): Array<String>
    fun queryImages(context: Context): MutableList<MediaEntry> = ArrayList()
    fun queryFolders(context: Context): List<MediaEntry>? = null
    fun canHandle(context: Context, path: String): Boolean = false
    fun saveVideo(context: Context, str2: String): Boolean = false
    fun queryPage(context: Context, path: String, page: Int, pageSize: Int): List<RecycledFileInfo>? = null
    fun queryVideos(context: Context, s: String, i: Int, i2: Int): List<RecycledFileInfo> = emptyList()
    fun readItem(context: Context, cursor: Cursor): T? = null
    fun cursorToVideo(context: Context, cursor: Cursor): T? = null
    fun performAction(context: Context, item: RecycledFileInfo, onResult: ((ActionResult) -> Unit)?): Int = 0
    fun deleteVideo(context: Context, recycledFileInfo: RecycledFileInfo, onActionResult: ((ActionResult) -> Unit)?): Int = 0
}
