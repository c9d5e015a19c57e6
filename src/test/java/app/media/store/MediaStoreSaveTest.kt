package app.media.store

import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MediaStoreSaveTest {
    /** Restoring a recycled file that can't be copied back reports failure, so the caller keeps its record. */
    @Test
    fun restoringAFileThatCannotBeCopiedFails() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(VideoMediaStore().saveVideo(context, File(context.cacheDir, "gone.mp4").path))
        assertFalse(MediaFileStore().saveFile(context, File(context.cacheDir, "gone.jpg").path))
    }
}
