package app.background.io

import android.content.Intent
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SafAccessManagerTest {
    @After
    fun clearCallback() = SafAccessManager.setCallback(null)

    /** The picked tree location is already saved when the pending callback runs. */
    @Test
    fun callbackSeesSavedTreeUri() {
        val ctx = RuntimeEnvironment.getApplication()
        val seen = ArrayList<Boolean>()
        SafAccessManager.setCallback { seen.add(it && SafAccessManager.hasSavedUri(ctx)) }
        val tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADownload")
        val data = Intent().setData(tree).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        SafAccessManager.handleResult(ctx, data, true)
        assertEquals(listOf(true), seen)
    }
}
