package app.media.picker

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The picker's loader lists the media store's images and groups them by folder; empty files stay out of the list. */
@RunWith(RobolectricTestRunner::class)
class MediaLoaderTest {
    class FakeMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(projection ?: arrayOf("_data", "_display_name", "_id", "duration")).apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object { val rows = ArrayList<Array<Any>>() }

    private var media: List<MediaInfo>? = null
    private var folders: List<MediaFolder>? = null
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private fun file(folder: String, name: String, bytes: Int): File =
        File(activity.filesDir, "$folder/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }

    private fun load(loaderId: Int) {
        Robolectric.buildContentProvider(FakeMediaStore::class.java).create(MediaStore.AUTHORITY)
        val loader = MediaLoader(activity)
        loader.loaderId = loaderId
        loader.setLoadListener(object : MediaLoader.MediaLoadListener {
            override fun showMediaList(mediaList: MutableList<MediaInfo>, folderList: MutableList<MediaFolder>, index: Int) {
                media = mediaList; folders = folderList
            }
        })
        loader.loaderManager.value.initLoader(loaderId, null, loader.loaderCallbacks.value)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (media != null) break
            Thread.sleep(50)
        }
    }

    @Test
    fun listsImagesByFolder() {
        rows.clear()
        listOf(file("Camera", "a.jpg", 100), file("Camera", "b.jpg", 100), file("Pictures", "c.jpg", 100), file("Pictures", "empty.jpg", 0))
            .forEachIndexed { i, f -> rows.add(arrayOf(f.path, f.name, i + 1L)) }
        load(1)

        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), media!!.map { it.name })
        assertEquals(listOf("Camera" to 2, "Pictures" to 1), folders!!.map { it.name to it.mediaList.size })
        assertEquals("a.jpg", folders!![0].cover.name)
    }

    /** Videos get a cover shared through the manifest's FileProvider; a zero-length video stays out of the list but is kept in its folder. */
    @Test
    fun listsVideosWithSharedCovers() {
        rows.clear()
        rows.add(arrayOf(file("Movies", "clip.mp4", 500).path, "clip.mp4", 1L, 5000L))
        rows.add(arrayOf(file("Movies", "still.mp4", 500).path, "still.mp4", 2L, 0L))
        load(2)

        assertEquals(listOf("clip.mp4"), media!!.map { it.name })
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI.toString() + "/1", media!![0].uri.toString())
        assertEquals("content://android.tkhctsio.lrctspower.myFileProvider/files/Movies/clip.mp4", media!![0].cover.toString())
        assertEquals(5000L, media!![0].duration)
        assertEquals(listOf("clip.mp4", "still.mp4"), folders!!.single().mediaList.map { it.name })
    }
}
