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
            MatrixCursor(projection).apply { rows.forEach { addRow(it) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object { val rows = ArrayList<Array<Any>>() }

    @Test
    fun listsImagesByFolder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        Robolectric.buildContentProvider(FakeMediaStore::class.java).create(MediaStore.AUTHORITY)
        fun image(folder: String, name: String, bytes: Int): File =
            File(activity.filesDir, "$folder/$name").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(bytes)) }
        listOf(image("Camera", "a.jpg", 100), image("Camera", "b.jpg", 100), image("Pictures", "c.jpg", 100), image("Pictures", "empty.jpg", 0))
            .forEachIndexed { i, f -> rows.add(arrayOf(f.path, f.name, i + 1L)) }

        var media: List<MediaInfo>? = null
        var folders: List<MediaFolder>? = null
        val loader = MediaLoader(activity)
        loader.setLoadListener(object : MediaLoader.MediaLoadListener {
            override fun showMediaList(mediaList: MutableList<MediaInfo>, folderList: MutableList<MediaFolder>, index: Int) {
                media = mediaList; folders = folderList
            }
        })
        loader.loaderManager.value.initLoader(1, null, loader.loaderCallbacks.value)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (media != null) break
            Thread.sleep(50)
        }

        assertEquals(listOf("a.jpg", "b.jpg", "c.jpg"), media!!.map { it.name })
        assertEquals(listOf("Camera" to 2, "Pictures" to 1), folders!!.map { it.name to it.mediaList.size })
        assertEquals("a.jpg", folders!![0].cover.name)
    }
}
