package app.clean.scan

import app.clean.db.entity.CleanRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Clean records are grouped by package behind an entry for the app's own data folder; listed packages without records get that entry alone. */
@RunWith(RobolectricTestRunner::class)
class JunkScannerTest {
    @Test
    fun groupsRecordsByPackageBehindAppEntry() {
        val cache = CleanRecord(1L, "a", "A", 2, 3, "d", "x/cache", "", 1)
        val dataDir = CleanRecord(2L, "a", "A", 2, 3, "d", "//a/", "", 1)
        val groups = JunkScanner.groupWithKeywords(listOf("a", "b"), listOf(cache, dataDir))

        assertEquals(listOf("a", "b"), groups.keys.toList())
        assertEquals(listOf("//a/", "x/cache"), groups.getValue("a").map { it.filePath })
        assertEquals(listOf("//b/"), groups.getValue("b").map { it.filePath })
    }
}
