package ad.api

import android.app.Activity
import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdRootLocatorTest {
    /** The mediation shows and closes a slot's ad by the request's ad id; an id with no stored ad is not shown and its close does nothing. */
    @Test
    fun showAndCloseOfAnAdIdNotStoredDoNothing() {
        val locator = AdRootLocator.getInstance()
        val request = AdRequest(4711, "1001", false)
        assertNull(locator.getAdInfo(request.adId))
        val host = object : TrackingHost {
            override fun getActivity(): Activity? = null
            override fun trackView(view: View, tag: String) {}
        }
        assertFalse(locator.show(request, host))
        locator.close(request)
    }
}
