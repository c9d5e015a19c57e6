package app.background.io

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TextFileIoTest {
    /** The section cache is written and read back; a file that can't be created is reported as not written. */
    @Test
    fun cacheFileIsWrittenOrReportedAsNotWritten() {
        val dir = RuntimeEnvironment.getApplication().cacheDir
        val cache = File(dir, "sections/tab.json")
        assertTrue(TextFileIo.writeText(cache.path, "[1]"))
        assertEquals("[1]", TextFileIo.readFile(cache.path))
        val plainFile = File(dir, "plain").apply { writeText("") }
        assertFalse(TextFileIo.writeText(File(plainFile, "tab.json").path, "[1]"))
    }
}
