/*
 * Builds MediaStore cursor queries chosen by loader id and turns a finished cursor into a flat
 * media list plus per-folder groups, which go to the MediaLoader's listener. LoaderManager first
 * calls onCreateLoader with an id, then onLoadFinished with the cursor. Rows are parsed according
 * to mediaLoader.loaderId, not the finished loader's own id, so the two must agree. The
 * MediaLoader supplies the activity used as context, the listener and that id. Every query sorts
 * by date added, newest first.
 */
package app.media.picker

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader
import app.core.common.config.LogConfig
import app.media.picker.MediaLoader.Companion.PROJECTION
import app.lib.log.core.output.android.Logger
import java.io.File

class MediaLoaderCallbacks(val mediaLoader: MediaLoader) :
    LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Ids 1 and 11 query images with the shared PROJECTION, 2 queries video and 3 audio. Any other
     * id gets a CursorLoader with no URI set.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Cursor> {
        return when (id) {
            1 -> {
                return CursorLoader(
                    mediaLoader.activity,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
                )
            }
            // Paths containing ".gif" anywhere are excluded, so "a.gif" and "b.gif.jpg" both drop
            // out, and SQLite LIKE also matches "A.GIF".
            11 -> {
                return CursorLoader(
                    mediaLoader.activity,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    PROJECTION, "${PROJECTION[0]} not like '%.gif%'", null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC"
                )
            }
            // Video and audio pass a null projection, so every column comes back, including the
            // "duration" column read later.
            2 -> return CursorLoader(
                mediaLoader.activity,
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                null, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC"
            )
            3 -> return CursorLoader(
                mediaLoader.activity,
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null, null, null,
                MediaStore.Audio.Media.DATE_ADDED + " DESC"
            )
            else -> CursorLoader(mediaLoader.activity)
        }
    }

    /**
     * Only an open, non-empty cursor is read. An empty cursor sends no callback. The cursor is
     * owned by the loader and is left open.
     */
    override fun onLoadFinished(loader: Loader<Cursor>, data: Cursor?) {
        if (data != null) {
            if (!data.isClosed) {
                if (data.count > 0) {
                    val mediaList = ArrayList<MediaInfo>()
                    val folderList = ArrayList<MediaFolder>()
                    // Rewinding to before the first row makes the loop cover every row, whatever
                    // position the cursor was left at.
                    data.moveToPosition(-1)
                    while (data.moveToNext()) {
                        val id = data.getLong(data.getColumnIndexOrThrow("_id"))
                        val name = data.getString(data.getColumnIndexOrThrow(PROJECTION[1])) ?: ""
                        val path = data.getString(data.getColumnIndexOrThrow(PROJECTION[0])) ?: ""
                        val uri = ContentUris.withAppendedId(
                            when (mediaLoader.loaderId) {
                                2 -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                3 -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                else -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            }, id
                        )
                        // A null path becomes "", and File("") has length 0 and does not exist, so
                        // such a row joins neither list.
                        val file = File(path)
                        val duration: Long
                        val cover: Uri?
                        when (mediaLoader.loaderId) {
                            2 -> {
                                // The path must lie under a root configured for this provider
                                // authority, otherwise getUriForFile throws.
                                cover = FileProvider.getUriForFile(
                                    mediaLoader.activity,
                                    mediaLoader.activity.packageName + ".myFileProvider", file
                                )
                                duration = data.getLong(data.getColumnIndexOrThrow("duration"))
                            }
                            3 -> {
                                duration = data.getLong(data.getColumnIndexOrThrow("duration"))
                                cover = null
                            }
                            else -> {
                                duration = -1L
                                cover = null
                            }
                        }
                        val msg = "$name $duration $path"
                        if (LogConfig.isEnabled)
                            Logger.notice("component", msg)
                        val info = MediaInfo(name, path, uri, file.length(), duration, cover)
                        // Images carry duration -1, so only file size filters them. A video with
                        // duration 0 or a missing or empty file is left out.
                        if (duration != 0L && file.length() > 0L) {
                            mediaList.add(info)
                        }
                        // Group readable files by their parent folder
                        val folderFile = file.parentFile
                        // Folder grouping uses its own test, so a 10-byte-or-larger file with
                        // duration 0 lands in a folder but not in mediaList.
                        if (folderFile != null && file.exists() && file.length() >= 10L) {
                            var folder: MediaFolder? = null
                            // Folders are added only when no path matches, so at most one folder
                            // exists per path and the scan finds a single match.
                            for (item in folderList) {
                                if (TextUtils.equals(item.path, folderFile.absolutePath)) {
                                    folder = item
                                }
                            }
                            if (folder != null) {
                                folder.mediaList.add(info)
                                continue
                            }
                            // The first qualifying file in a folder becomes its cover, which is
                            // the newest one because of the sort.
                            folderList.add(MediaFolder(folderFile.name, folderFile.absolutePath, arrayListOf(info), info))
                        }
                    }
                    // The listener receives loaderId as the index argument and is called once per
                    // non-empty load.
                    mediaLoader.listener?.showMediaList(mediaList, folderList, mediaLoader.loaderId)
                }
            }
        }
    }

    /**
     * Only logs. The lists already handed to the listener are left as they are.
     */
    override fun onLoaderReset(loader: Loader<Cursor>) {
        if (LogConfig.isEnabled)
            Logger.notice("component", "onLoaderReset: ----------------")
    }
}
