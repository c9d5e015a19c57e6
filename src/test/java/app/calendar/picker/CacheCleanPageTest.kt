package app.calendar.picker

import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The MMKV stand-in stores and reads back through the first commit's CacheCleanPage. */
@RunWith(RobolectricTestRunner::class)
class CacheCleanPageTest {
    @Test
    fun storesAndReadsBack() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        CacheCleanPage.putLong("last_clean", 1234L)
        CacheCleanPage.putString("name", "junk")
        CacheCleanPage.putBoolean("done", true)
        assertEquals(1234L, CacheCleanPage.getLong("last_clean"))
        assertEquals(-1L, CacheCleanPage.getLong("missing"))
        assertEquals("junk", CacheCleanPage.getString("name"))
        assertTrue(CacheCleanPage.getBoolean("done"))
    }
}
