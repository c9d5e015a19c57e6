package app.bigfont.scale

import android.app.AppOpsManager
import android.os.Looper
import android.provider.MediaStore
import android.tkhctsio.lrctspower.R
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.bigfont.showRoute
import app.bigfont.shownInParentPage
import app.media.model2.MediaWarp
import app.media.picker.MediaInfo
import app.media.picker.MediaLoaderTest
import app.work.WorkCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** With storage access, /bigFont/cp/pic_scale_1 shows the media store's picture in its album; a tap opens it in /bigFont/scale/pic's pager in the parent page. */
@RunWith(RobolectricTestRunner::class)
class PicScaleRouteTest {
    @Test
    fun albumShowsStoredPictureAndPagerOpensIt() {
        val app = RuntimeEnvironment.getApplication()
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        val pic = File(app.filesDir, "Camera/a.jpg").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(100)) }
        MediaLoaderTest.rows.clear()
        MediaLoaderTest.rows.add(arrayOf(pic.path, pic.name, 1L))
        Robolectric.buildContentProvider(MediaLoaderTest.FakeMediaStore::class.java).create(MediaStore.AUTHORITY)
        // The album first shows an empty list, then the store's picture.
        ScaleViewModel.picCache.value = emptyList()

        val page = showRoute("/bigFont/cp/pic_scale_1") as CardStyle
        val album = page.childFragmentManager.findFragmentByTag("mContentFragment") as ContentFragment
        val grid = album.requireView().findViewById<RecyclerView>(R.id.recycler)
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (grid.childCount > 0) break
            Thread.sleep(50)
        }
        assertEquals(listOf(pic.path), album.getAdapter().data.map { (it as MediaInfo).path })
        assertEquals(android.view.View.GONE, album.requireView().findViewById<android.view.View>(R.id.empty).visibility)
        grid.getChildAt(0).performClick()

        val pager = shownInParentPage()!!.requireView().findViewById<ViewPager2>(R.id.filterWords)
        assertEquals(1, pager.adapter!!.itemCount)
    }

    /** Without all-files access the page asks for it; coming back from the settings screen with access granted swaps in the album. */
    @Test
    fun grantFromSettingsShowsAlbum() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        allFilesAccess(AppOpsManager.MODE_ERRORED)
        // The album's media-store query runs on after the test: give it a store that needs no database.
        MediaLoaderTest.rows.clear()
        Robolectric.buildContentProvider(MediaLoaderTest.FakeMediaStore::class.java).create(MediaStore.AUTHORITY)
        val page = showRoute("/bigFont/cp/pic_scale_1") as CardStyle
        val asking = page.childFragmentManager.findFragmentByTag("mPermissionFragment") as PermissionFragment
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        asking.requireView().findViewById<android.view.View>(R.id.permission).performClick()
        val activity = page.requireActivity()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", request.intent.action)

        allFilesAccess(AppOpsManager.MODE_ALLOWED)
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, page.childFragmentManager.findFragmentByTag("mContentFragment")?.isAdded)
    }

    private fun allFilesAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, android.os.Process.myUid(), app.packageName, mode)
    }

    /** The pager's delete removes the shown picture's file, then drops it from the shared album list and the pager, down to none; the seek bar sets its scale on the picture and its PhotoView (0 keeps 1.0). */
    @Test
    fun pagerDeletesAndScalesShownPicture() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
        val app = RuntimeEnvironment.getApplication()
        val pics = listOf("a.jpg", "b.jpg").map { name ->
            val f = File(app.filesDir, name).apply { writeBytes(ByteArray(10)) }
            MediaInfo(name, f.path, android.net.Uri.fromFile(f), 10)
        }
        ScaleViewModel.picList.clear()
        ScaleViewModel.picList.addAll(pics)
        WorkCache.instance.put("bigFont:pic", MediaWarp(pics.toMutableList(), 0))
        val view = showRoute("/bigFont/scale/pic")!!.requireView()
        val pager = view.findViewById<ViewPager2>(R.id.filterWords)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        val bar = view.findViewById<android.widget.SeekBar>(R.id.Strings)
        val onChange = shadowOf(bar).onSeekBarChangeListener
        onChange.onProgressChanged(bar, 150, true)
        assertEquals(1.5f, pics[0].scale)
        // The shown page's PhotoView takes the scale.
        assertEquals(1.5f, pager.findViewWithTag<android.view.View>(0).findViewById<android.view.View>(R.id.qf4).scaleX)
        onChange.onProgressChanged(bar, 0, true)
        assertEquals(1.0f, pics[0].scale)

        view.findViewById<android.view.View>(R.id.delete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, File(pics[0].path).exists())
        assertEquals(listOf("b.jpg"), ScaleViewModel.picList.map { it.name })
        assertEquals(1, pager.adapter!!.itemCount)
        // Deleting the last picture leaves no page, and a further tap has nothing to delete.
        repeat(2) {
            // Taps within 500 ms of the last one are ignored.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
            view.findViewById<android.view.View>(R.id.delete).performClick()
        }
        assertEquals(0, pager.adapter!!.itemCount)
    }
}
