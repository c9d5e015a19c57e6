package app.ui.loading.usage

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The storage-usage model keeps the peak usage it was given and tells how long each size limit lasts at that rate. */
@RunWith(RobolectricTestRunner::class)
class StorageUsageViewModelTest {
    @Test
    fun keepsPeakUsageAndFormatsLimitDurations() {
        val model = StorageUsageViewModel()
        assertEquals("Never cleaned", model.smallLimitText)

        model.totalBytes = 4096L
        assertEquals(4096L, model.usageLiveData.value)
        model.totalBytes = 1024L
        assertEquals(4096L, model.usageLiveData.value)

        assertEquals("34 minutes ago", model.smallLimitText)
        assertEquals("9 days ago", model.largeLimitText)
    }
}
