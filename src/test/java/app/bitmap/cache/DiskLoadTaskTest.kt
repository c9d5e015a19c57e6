package app.bitmap.cache

import android.graphics.Bitmap
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiskLoadTaskTest {
    /** A cached image whose file is gone reports its failure on the main thread, not on the worker. */
    @Test
    fun missingFileFailsOnMainThread() {
        val loader = ImageLoader()
        val url = "http://127.0.0.1/img.png"
        ImageLoader.getMemoryCache(loader).put(url, "/nonexistent/dir/img.png")
        val failedOnMain = ArrayList<Boolean>()
        val task = DiskLoadTask(loader, url, object : ImageLoader.ImageLoadCallback {
            override fun onLoadSuccess(imageUrl: String, bitmap: Bitmap) {}
            override fun onLoadFail(imageUrl: String, error: String) { failedOnMain.add(Looper.myLooper() == Looper.getMainLooper()) }
        })
        Thread(task).apply { start(); join() }
        assertTrue(failedOnMain.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), failedOnMain)
    }

    /** An address that can't make a request fails on the main thread, as a failed download does. */
    @Test
    fun malformedUrlFailsOnMainThread() {
        val failedOnMain = ArrayList<Boolean>()
        ImageLoader().fetch(RuntimeEnvironment.getApplication(), "not a url", object : ImageLoader.ImageLoadCallback {
            override fun onLoadSuccess(imageUrl: String, bitmap: Bitmap) {}
            override fun onLoadFail(imageUrl: String, error: String) { failedOnMain.add(Looper.myLooper() == Looper.getMainLooper()) }
        })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), failedOnMain)
    }
}
