/*
 * Lists device images from the MediaStore external images collection as MediaEntry objects for
 * AdError2. queryImages puts a leading group entry first, then walks a sorted cursor, turning each
 * row into an entry through readItem and skipping any that equal an entry already in the list.
 * readItem runs a second query for each row and stores the number of matching rows in size. Both
 * queries use getProjection's four columns. canHandle accepts every path, while queryPage and
 * performAction do no work.
 */
package app.media.store

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.codec.Base64Decoder
import app.binding.logging.Logger
import app.recycle.model.ActionResult
import app.recycle.model.MediaEntry
import app.recycle.model.RecycledFileInfo
import com.x.t.NativeStrings

class MediaImageLoader : AdError2<MediaEntry> {
    /**
     * The group entry is always at index 0, so an empty cursor, a null cursor or a caught
     * exception still returns a one-element list. A failure partway keeps the rows read so far.
     */
    override fun queryImages(context: Context): MutableList<MediaEntry> {
        val all = ArrayList<MediaEntry>()
        val projection = getProjection()

        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Leading entry; takes its title from the first image that is read
        val group = MediaEntry().apply {
            path = NativeStrings.decodeString(byteArrayOf(), 197)
            id = Base64Decoder.decodeString(byteArrayOf(), 6)
        }

        all.add(group)

        try {
            val cursor =
                context.contentResolver.query(
                    uri,
                    projection,
                    null,
                    null,
                    Base64Decoder.decodeString(byteArrayOf(), 219)
                )
            // use closes the cursor on exit, and moveToFirst returns false when there are no rows.
            cursor?.use {
                if (it.moveToFirst()) {
                    do {
                        readItem(context, it)?.let { media ->
                            if (!all.contains(media)) {
                                // The group takes the first non-empty name. For example, if the
                                // first image has a null name and the second is named "a", the
                                // group is named "a".
                                if (group.name.isNullOrEmpty())
                                    group.name = media.name
                                all.add(media)
                            }
                        }
                    } while (it.moveToNext())
                }
            }
        } catch (e: Exception) {
            Logger.notice(
                Base64Decoder.decodeString(byteArrayOf(), 242),
                Base64Decoder.decodeString(byteArrayOf(), 186) + e.message
            )
        }

        return all
    }

    override fun getProjection(): Array<String> =
        mutableListOf(
            Base64Decoder.decodeString(byteArrayOf(), 61),
            Base64Decoder.decodeString(byteArrayOf(), 115),
            NativeStrings.decodeString(byteArrayOf(), 161),
            Base64Decoder.decodeString(byteArrayOf(), 252)
        ).toTypedArray()

    /**
     * A missing column gives index -1. Any exception thrown here reaches the catch in queryImages
     * and ends the whole scan.
     */
    override fun readItem(context: Context, cursor: Cursor): MediaEntry? {
        val idIndex =
            cursor.getColumnIndex(Base64Decoder.decodeString(byteArrayOf(), 26))
        val pathIndex =
            cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 153))
        val selectionColumn = NativeStrings.decodeString(byteArrayOf(), 176)
        val displayNameIndex =
            cursor.getColumnIndex(NativeStrings.decodeString(byteArrayOf(), 25))

        val id = cursor.getString(idIndex)
        val path = cursor.getString(pathIndex)
        val displayName = cursor.getString(displayNameIndex)

        val item =
            MediaEntry().also {
                it.id = id
                it.path = path
                it.name = displayName
            }

        // Count the images matching this item's id
        context.contentResolver
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                getProjection(),
                selectionColumn + NativeStrings.decodeString(byteArrayOf(), 204),
                arrayOf(id),
                null
            )?.use { countCursor ->
                item.size = countCursor.count
                // The isClosed check keeps this close from repeating the one that use performs.
                if (!countCursor.isClosed) {
                    countCursor.close()
                }
            }
        return item
    }

    override fun canHandle(context: Context, path: String): Boolean = true

    /**
     * Always returns null, so there is no paging.
     */
    override fun queryPage(
        context: Context,
        path: String,
        page: Int,
        pageSize: Int
    ): List<RecycledFileInfo>? = null

    /**
     * Always returns 0 and never invokes onResult.
     */
    override fun performAction(
        context: Context,
        item: RecycledFileInfo,
        onResult: ((ActionResult) -> Unit)?
    ): Int = 0
}
